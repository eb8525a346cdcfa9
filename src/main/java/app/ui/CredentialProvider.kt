package app.ui

interface CredentialProvider {
    /**
     * Result is String on one side, the product on the other.
     */
    suspend fun fetchProduct(symbol: String, isCashOut: Boolean): CallResult<String, TagMarker>
}
