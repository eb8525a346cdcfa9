package app.ui

import br.com.evlavan.model.asset.AssetData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AssetNameRepository(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Emits AssetNameLoading first; a missing symbol or any failure both end in AssetNameNotFound. On
     * duplicate symbols the first match wins.
     */
    fun observeName(symbol: String, assetList: List<AssetData>): Flow<ClosedStateBase> = flow {
        val asset = assetList.firstOrNull { it.symbol == symbol }
        if (asset == null) {
            emit(AssetNameNotFound)
        } else {
            emit(RouteArgs(asset.name))
        }
    }
        .onStart { emit(AssetNameLoading) }
        .catch { emit(AssetNameNotFound) }
        .flowOn(dispatcher)

}
