/*
 * Contract that streams Resource-wrapped Assets for a coin id.
 */
package app.ui

import br.com.evlavan.model.asset.Assets
import kotlinx.coroutines.flow.Flow

interface AssetRepository4 {
    fun fetchAssets(coinId: String): Flow<Resource<Assets>>
}
