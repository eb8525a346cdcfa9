package app.ui

import br.com.evlavan.core.session.UserSession
import app.ui.aoY
import app.ui.ape

/**
 * Creates the [ToggleListener] bean.
 */
internal object ToggleListenerFactory : (ape, aoY) -> ToggleListener {
    /**
     * Builds a new SessionLockListener typed as ToggleListener; the cast demands a UserSession
     * value.
     */
    override fun invoke(scope: ape, parameters: aoY): ToggleListener =
        SessionLockListener(
            session = scope.get(UserSession::class, null, null) as UserSession,
        )
}
