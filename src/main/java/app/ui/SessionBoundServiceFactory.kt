package app.ui

import br.com.evlavan.core.session.UserSession
import app.ui.aoY
import app.ui.ape
import app.ui.BlsService as SessionBoundService
import app.ui.ForbiddenNavigationChecker as SessionBoundServiceImpl

/**
 * Creates the [SessionBoundService] bean.
 */
internal object SessionBoundServiceFactory : (ape, aoY) -> SessionBoundService {
    /**
     * Each call builds a new SessionBoundServiceImpl; the cast throws when the value is not a
     * UserSession.
     */
    override fun invoke(scope: ape, parameters: aoY): SessionBoundService = SessionBoundServiceImpl(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
