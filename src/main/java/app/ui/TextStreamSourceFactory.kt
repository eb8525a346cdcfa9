package app.ui

/**
 * Any exception from get or the cast propagates out of invoke.
 */
object TextStreamSourceFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.TextStreamSource> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.TextStreamSource = app.ui.TextStreamSource(p1.get(app.ui.AccountResolver::class, null, null))
}
