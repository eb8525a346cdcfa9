package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * One load of [AssetDetailViewModel]: fetches its asset's order book and posts it, with prices
 * and amounts formatted for the asset, or OrderBookLoadFailed when it could not be had. Without an asset
 * it does nothing.
 */
class AssetLoadBlock(private val viewModel: AssetDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val asset = viewModel.asset ?: return
        val result = OrderBookFetcher(viewModel, asset)()
        val book = result.data
        viewModel.resultLiveData.postValue(
            if (result.status == ResultStatus.SUCCESS && book != null) {
                OrderBook(book.getAsksPresentation(asset), book.getBidsPresentation(asset))
            } else {
                OrderBookLoadFailed
            }
        )
    }
}
