package app.ui

import br.com.evlavan.core.session.UserSession

/** The session's waiting time factor, which the PIN lock reads as minutes. */
class SessionClock(private val session: UserSession) : Clock4 {
    override fun getNow(): Long = session.getWaitingTimeFactor().toLong()
}
