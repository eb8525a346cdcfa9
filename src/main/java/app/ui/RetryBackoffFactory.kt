package app.ui

/**
 * Each call returns a new RetryBackoff as the PlaybackClock, without reading p1.
 */
internal object RetryBackoffFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.PlaybackClock> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.PlaybackClock = app.ui.RetryBackoff()
}
