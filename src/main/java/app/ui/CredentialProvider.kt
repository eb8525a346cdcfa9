package app.ui

interface CredentialProvider {
    /**
     * Result is String on one side, Entry on the other.
     */
    suspend fun getCredentials(clientId: String?, forceRefresh: Boolean): EitherResult<String, Entry>
}
