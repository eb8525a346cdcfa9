/*
 * Pages pairs of an item and an optional ticker into OrderItemBinding rows. Each OrdersViewHolder
 * receives the adapter itself, so it can reach imageLoader and onItemClick.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import br.com.evlavan.model.wallet.ItemResponse

class OrdersAdapter(
    internal val imageLoader: AssetImageLoader,
    internal val onItemClick: (ItemResponse) -> Unit
) : PagingDataAdapter<Pair<ItemResponse, MarketTicker?>, OrdersViewHolder>(ItemDiffCallback) {

    companion object {
        init {
            StringTable.register(OrdersAdapter::class.java, 1517)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        val binding = OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrdersViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        // getItem returns null for positions whose data is not yet loaded, and such rows are left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }


}
