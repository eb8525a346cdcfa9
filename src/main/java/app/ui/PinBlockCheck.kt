package app.ui

import br.com.evlavan.core.session.UserSession

/** PIN entry is blocked while the session forbids navigation after too many wrong attempts. */
class PinBlockCheck(private val userSession: UserSession) : BlsService {
    override fun isBlocked(): Boolean = userSession.isForbiddenNavigation()
}
