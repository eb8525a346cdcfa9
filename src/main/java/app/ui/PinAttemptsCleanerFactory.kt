/*
 * Koin definition that gives the scope's UserSession to a new PinAttemptsCleaner and exposes it as
 * AttemptsCleaner.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [AttemptsCleaner] bean.
 */
internal object PinAttemptsCleanerFactory : (Scope, ParametersHolder) -> AttemptsCleaner {
    /**
     * Parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AttemptsCleaner = PinAttemptsCleaner(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
