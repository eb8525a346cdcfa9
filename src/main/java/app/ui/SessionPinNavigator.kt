package app.ui

import br.com.evlavan.core.session.UserSession

/** Giving up on the PIN screen ends the session; the screen then opens the welcome screen. */
class SessionPinNavigator(private val userSession: UserSession) : PinNavigator {
    override fun navigateBack() = userSession.clearSession()
}
