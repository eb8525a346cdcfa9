package app.ui

/**
 * Observing and updating both take the same query string.
 */
interface AssetRepository6 {
    fun observeAssets(query: String): ValueFlow<SealedBase11>
    suspend fun updateAssets(query: String, actions: ListActions)
}
