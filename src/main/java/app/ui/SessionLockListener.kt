/*
 * Mirrors each lock-state change into the user session. On an unlock, it also stores the current
 * wall-clock time in milliseconds as the last unlock time.
 */
package app.ui

import br.com.evlavan.core.session.UserSession

class SessionLockListener(
    private val session: UserSession
) : ToggleListener {

    override fun onChanged(isDeviceLocked: Boolean) {
        session.setDeviceLocked(isDeviceLocked)

        if (!isDeviceLocked) {
            session.setTimeSinceLastUnlock(System.currentTimeMillis())
        }
    }
}
