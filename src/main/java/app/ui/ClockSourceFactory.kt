package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * TimestampSource comes from a ClockSource, which also depends on PlaybackClock.
 */
object ClockSourceFactory : Function2<Scope, ParametersHolder, app.ui.TimestampSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.TimestampSource = app.ui.ClockSource(p1.get(app.ui.PlaybackClock::class, null, null))
}
