package app.ui

/**
 * Holds the session id that [SessionIdProvider] generates, for as long as the process lives; an
 * empty id means none was generated yet.
 */
class AccountSettings {
    private var sessionId: String = ""

    fun getSessionId(): String = sessionId

    fun setSessionId(id: String) {
        sessionId = id
    }
}
