package app.ui

import br.com.evlavan.core.session.UserSession

/**
 * Blocks or frees PIN entry (the session's forbidden navigation, which the PIN screen checks on opening) after too
 * many wrong PINs; the device lock itself stays with the session lock.
 */
class SessionListener(private val session: UserSession) : Listener {
    override fun setEnabled(enabled: Boolean) = session.setForbiddenNavigation(enabled)
}
