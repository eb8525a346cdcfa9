/*
 * Fetches an asset's labels from AssetApi, either feeding a ListActions presenter through
 * callbacks or returning a flow of UI states.
 */
package app.ui

import br.com.evlavan.model.asset.AssetResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class AssetRepository7(private val service: AssetApi) : Trades {

    /**
     * The presenter is reset before collection starts; errors from the upstream flow call onCancel
     * and are swallowed rather than rethrown.
     */
    override suspend fun collectAssets(
        assetName: String,
        presenter: ListActions
    ) = service
        .getLabelByAsset(assetName)
        .onStart { presenter.onReset() }
        .catch { presenter.onCancel() }
        .collect(AssetFlowCollector(presenter))

    /**
     * The flow opens with DismissAction, and an API call that throws ends in FavoriteToggleFailed.
     */
    override fun hasAssetFlag(assetName: String) = flow {
        val response: AssetResponse<List<String>>? = service.getLabelByAssetSuspend(assetName)
        val labels = response?.responseData

        // A null response or null data emits FavoriteToggleFailed rather than a false flag.
        if (labels != null) {
            emit(FavoriteFlag(labels.contains(StringTable.decodeString(8027))))
        } else emit(FavoriteToggleFailed)
    }.onStart { emit(DismissAction) }.catch { emit(FavoriteToggleFailed) }
}
