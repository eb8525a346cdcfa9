package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call returns a new RetryBackoff as the PlaybackClock, without reading p1.
 */
internal object RetryBackoffFactory : Function2<Scope, ParametersHolder, app.ui.PlaybackClock> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.PlaybackClock = app.ui.RetryBackoff()
}
