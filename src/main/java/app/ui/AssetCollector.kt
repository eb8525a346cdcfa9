/*
 * Turns each collected asset-list resource into view-model state, emitting the asset found for the
 * base and quote pair as an option.
 */
package app.ui

import br.com.evlavan.model.asset.Assets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AssetCollector<T>(
    private val repository: WalletAssetViewModel,
    private val base: String,
    private val quote: String,
    private val sink: CoroutineScope
) : FlowCollector<Resource<Assets>> {
    override suspend fun emit(value: Resource<Assets>) {
        handleResource(value)
    }

    suspend fun handleResource(it: Resource<Assets>) {
        when {
            // Every non-loading status falls through, so null data and a missing pair both end in
            // AssetNotFoundState.
            it.status == ResultStatus.LOADING ->
                repository.mutableState.emit(NoSheetState)
            else -> it.data?.getAssetByBaseQuote(base, quote)?.also { asset ->
                repository.emitOption(asset, repository.openOption)
            } ?: repository.mutableState.emit(AssetNotFoundState)
        }
    }
}
