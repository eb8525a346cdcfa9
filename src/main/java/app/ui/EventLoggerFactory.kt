package app.ui

/**
 * Builds an EventLogger from the scope's UserApi2; p2 is never read.
 */
object EventLoggerFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.EventLogger> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.EventLogger = app.ui.EventLogger(p1.get(app.ui.UserApi2::class, null, null))
}
