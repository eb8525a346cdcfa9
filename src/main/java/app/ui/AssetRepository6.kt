package app.ui

/**
 * Observing and updating both take the same query string.
 */
interface AssetRepository6 {
    fun observeAssets(query: String): ValueFlow<FavoriteToggleState>
    suspend fun updateAssets(query: String, actions: ListActions)
}
