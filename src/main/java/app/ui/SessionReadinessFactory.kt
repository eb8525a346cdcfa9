package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ReadinessSource is served by a SessionReadiness built around the resolved PlaybackClock.
 */
object SessionReadinessFactory : Function2<Scope, ParametersHolder, app.ui.ReadinessSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.ReadinessSource = app.ui.SessionReadiness(p1.get(app.ui.PlaybackClock::class, null, null))
}
