package app.ui

/**
 * The session store that the repositories sign and sync with: the session id of
 * [AccountSettings], the account id that requests are signed under, and the sync token that the
 * contextual analysis of a session leaves.
 */
abstract class SyncRepository : AccountSettings() {
    abstract fun baseParameters(): String

    abstract suspend fun sync(sessionId: String, key: String)

    abstract fun accountId(): String

    abstract suspend fun getSyncToken(): String
}
