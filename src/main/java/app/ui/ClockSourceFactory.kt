package app.ui

/**
 * TimestampSource comes from a ClockSource, which also depends on PlaybackClock.
 */
object ClockSourceFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.TimestampSource> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.TimestampSource = app.ui.ClockSource(p1.get(app.ui.PlaybackClock::class, null, null))
}
