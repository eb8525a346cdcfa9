package app.ui

/**
 * ReadinessSource is served by a SessionReadiness built around the resolved PlaybackClock.
 */
object SessionReadinessFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.ReadinessSource> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.ReadinessSource = app.ui.SessionReadiness(p1.get(app.ui.PlaybackClock::class, null, null))
}
