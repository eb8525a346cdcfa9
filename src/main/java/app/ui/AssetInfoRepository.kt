/*
 * Suspending lookup that fetches asset info for a symbol.
 */
package app.ui

interface AssetInfoRepository {
    suspend fun fetchAssetInfo(symbol: String): UtilityBase
}
