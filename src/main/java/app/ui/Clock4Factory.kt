package app.ui

import br.com.evlavan.core.session.UserSession
import app.ui.aoY
import app.ui.ape

/**
 * Creates the [Clock4] bean.
 */
internal object Clock4Factory : (ape, aoY) -> Clock4 {
    /**
     * Builds a new SessionClock on each call; a value that is not a UserSession throws at the
     * cast.
     */
    override fun invoke(scope: ape, parameters: aoY): Clock4 = SessionClock(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
