package app.ui

import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.model.wallet.ItemResponse

/**
 * Row of [OrdersAdapter]: one price alert with its coin icon, pair, target price and the pair's
 * last price; a tap hands the alert to the adapter's click callback.
 */
class OrdersViewHolder(
    private val adapter: OrdersAdapter,
    private val binding: OrderItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Pair<ItemResponse, MarketTicker?>) = with(binding) {
        val (alert, ticker) = item
        alert.symbol?.let { adapter.imageLoader.load(it, iconImage) }
        pairText.text = alert.pair.orEmpty()
        priceText.text = alert.price.orEmpty()
        lastText.text = ticker?.last.orEmpty()
        root.setOnClickListener { adapter.onItemClick(alert) }
    }
}
