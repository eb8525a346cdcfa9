package app.ui

/**
 * CheckSource resolves to a PassthroughCheck that takes the TimestampProvider, and p2 is ignored.
 */
object PassthroughCheckFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.CheckSource> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.CheckSource = app.ui.PassthroughCheck(p1.get(app.ui.TimestampProvider::class, null, null))
}
