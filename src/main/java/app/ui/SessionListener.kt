package app.ui

import br.com.evlavan.core.session.UserSession

/** Locks or unlocks the device in the session. */
class SessionListener(private val session: UserSession) : Listener {
    override fun setEnabled(enabled: Boolean) = session.setDeviceLocked(enabled)
}
