package app.ui

/**
 * fetchToken may return null, and verify accepts null, so its result passes straight through.
 */
interface VerificationSource {
    suspend fun fetchToken(): String?
    suspend fun verify(token: String?): Boolean
}
