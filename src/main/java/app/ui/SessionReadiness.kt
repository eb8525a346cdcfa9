/*
 * isReady stops the session, then reports whether it still runs.
 */
package app.ui

class SessionReadiness
(private val session: PlaybackClock) :
    ReadinessSource {
    override fun isReady(): Boolean {
        session.stop()
        return session.isRunning()
    }
}
