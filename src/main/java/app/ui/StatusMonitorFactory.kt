package app.ui

/**
 * StatusSource resolves to a StatusMonitor over SignupRepository2, and p2 is unused.
 */
object StatusMonitorFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.StatusSource> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.StatusSource = app.ui.StatusMonitor(p1.get(app.ui.SignupRepository2::class, null, null))
}
