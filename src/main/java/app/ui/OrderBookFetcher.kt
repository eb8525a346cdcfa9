/*
 * Fetches the order book for one asset, using its id, through the view model's repository.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.order.OrderBookResponse

class OrderBookFetcher(
    private val viewModel: AssetDetailViewModel,
    private val asset: AssetData
) {
    suspend operator fun invoke(): Resource<OrderBookResponse> {
        return viewModel.repository.fetchOrderBook(asset.id)
    }
}
