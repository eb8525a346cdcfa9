/*
 * Wraps an asset API service so each call goes through `requestRunner` and comes back as an
 * `AssetResponse`. Every symbol-based call first has `authProvider` sign a query string built from
 * fixed decoded pieces. It then passes the returned id and mac along with the symbol. Activation
 * and deactivation go through `SeDefaults` helpers rather than calling the service directly.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.AssetResponse
import br.com.evlavan.model.asset.Assets

class AssetRemoteDataSource(
    private val service: AssetLabelApi,
    private val authProvider: LegacyRequestSigner,
    private val requestRunner: AsyncRunner
) {

    /**
     * The signed text is the symbol placed between two fixed pieces, and the same symbol is sent
     * with the id and mac. This keeps the request consistent with what was signed.
     */
    suspend fun getAssetsForSymbol(symbol: String): AssetResponse<List<AssetData>> {
        val auth = authProvider.signQuery(HiddenStrings.decodeString(45364) + symbol + HiddenStrings.decodeString(45365))
        return requestRunner.run(service) { it.getLabelNames(auth.id, auth.mac, symbol) }
    }

    /**
     * This is the only call here that skips signing and sends no id or mac.
     */
    suspend fun getAllAssets(): AssetResponse<Assets> {
        return requestRunner.run(service) { it.getAssets() }
    }

    suspend fun getAssetDetails(symbol: String): AssetResponse<Assets> {
        val auth = authProvider.signQuery(HiddenStrings.decodeString(45362))
        return requestRunner.run(service) { it.getAssetsBySymbols(auth.id, auth.mac, symbol) }
    }

    suspend fun activateAsset(symbol: String): AssetResponse<Unit> {
        val auth = authProvider.signQuery(HiddenStrings.decodeString(45356) + symbol + HiddenStrings.decodeString(45357))
        return requestRunner.run(service) { SeDefaults.requestWithDefault(it, auth.id, auth.mac, symbol) }
    }

    suspend fun deactivateAsset(symbol: String): AssetResponse<Unit> {
        val auth = authProvider.signQuery(HiddenStrings.decodeString(45359) + symbol + HiddenStrings.decodeString(45360))
        return requestRunner.run(service) { SeDefaults.submitWithDefault(it, auth.id, auth.mac, symbol) }
    }

    suspend fun getAssetTags(symbol: String): AssetResponse<List<String>> {
        val auth = authProvider.signQuery(HiddenStrings.decodeString(45367) + symbol + HiddenStrings.decodeString(45368))
        return requestRunner.run(service) { it.getAssetLabels(auth.id, auth.mac, symbol) }
    }
}
