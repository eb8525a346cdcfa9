package app.ui

/**
 * Clock2 is adapted from the resolved TimestampProvider through a new TimestampProvider2.
 */
object TimestampProvider2Factory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.Clock2> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.Clock2 = app.ui.TimestampProvider2(p1.get(app.ui.TimestampProvider::class, null, null))
}
