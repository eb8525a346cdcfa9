/*
 * Pairs an item response with the ticker for its symbol, fetched through the owning repository's
 * detail API.
 */
package app.ui

import br.com.evlavan.model.wallet.ItemResponse

class PairItemMapper(private val owner: WalletAlertRepository) {
    suspend operator fun invoke(itemResponse: ItemResponse): Pair<ItemResponse, MarketTicker?> {
        // Throws if the item has no symbol.
        val symbol = itemResponse.symbol!!
        val tick = owner.detailApi.getTicker(symbol)
        return itemResponse to tick
    }
}
