package app.ui

import br.com.evlavan.core.session.UserSession
import app.ui.aoY
import app.ui.ape

/**
 * Creates the [Listener] bean.
 */
internal object ListenerFactory : (ape, aoY) -> Listener {
    /**
     * Hands out a SessionListener typed as Listener; the cast throws unless the value is a
     * UserSession.
     */
    override fun invoke(scope: ape, parameters: aoY): Listener = SessionListener(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
