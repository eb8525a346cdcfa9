/*
 * Ends the session by clearing UserSession when a logout is requested.
 */
package app.ui

import br.com.evlavan.core.session.UserSession

class SessionLogoutAction(private val userSession: UserSession) : LogoutHandler {
    override fun logout() {
        userSession.clearSession()
    }
}
