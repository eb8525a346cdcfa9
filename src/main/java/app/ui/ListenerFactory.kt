/*
 * Koin definition that builds a SessionListener from the scope's UserSession and returns it as
 * Listener.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [Listener] bean.
 */
internal object ListenerFactory : (Scope, ParametersHolder) -> Listener {
    /**
     * A cast throws on a mismatched binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Listener = SessionListener(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
