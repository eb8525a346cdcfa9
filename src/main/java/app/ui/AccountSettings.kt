package app.ui

/**
 * Holds the session id that [SessionIdProvider] generates, for as long as the process lives; an
 * empty id means none was generated yet.
 */
open class AccountSettings {
    private var sessionId: String = ""

    fun getSessionId(): String = sessionId

    fun setSessionId(id: String) {
        sessionId = id
    }

    /**
     * Forgets the session id (run at logout through [DelegatingAction]), so the next session gets
     * a new one.
     */
    open fun perform() {
        sessionId = ""
    }
}
