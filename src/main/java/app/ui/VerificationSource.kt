package app.ui

/**
 * verify takes the token that fetchToken returns.
 */
interface VerificationSource {
    suspend fun fetchToken(): String
    suspend fun verify(token: String): Boolean
}
