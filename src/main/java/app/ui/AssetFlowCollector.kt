package app.ui

import br.com.evlavan.model.asset.AssetResponse
import kotlinx.coroutines.flow.FlowCollector

/** Tells the presenter whether the asset's labels hold the favourite label, as hasAssetFlag does. */
class AssetFlowCollector(
    private val delegate: ListActions,
) : FlowCollector<AssetResponse<List<String>>?> {

    override suspend fun emit(value: AssetResponse<List<String>>?) {
        delegate.onToggle(value?.responseData?.contains(StringTable.decodeString(8027)) == true)
    }
}
