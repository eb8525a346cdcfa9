/*
 * Koin definition that builds a SessionLockListener from the scope's UserSession and exposes it as
 * ToggleListener.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [ToggleListener] bean.
 */
internal object ToggleListenerFactory : (Scope, ParametersHolder) -> ToggleListener {
    /**
     * The cast throws on a mismatched binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ToggleListener =
        SessionLockListener(
            session = scope.get(UserSession::class, null, null) as UserSession,
        )
}
