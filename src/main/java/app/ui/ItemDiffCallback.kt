package app.ui

import androidx.recyclerview.widget.DiffUtil
import br.com.evlavan.model.wallet.ItemResponse

object ItemDiffCallback : DiffUtil.ItemCallback<Pair<ItemResponse, MarketTicker?>>() {

    /**
     * The same alert id means the same row. Full equality decides whether it rebinds.
     */
    override fun areItemsTheSame(oldItem: Pair<ItemResponse, MarketTicker?>, newItem: Pair<ItemResponse, MarketTicker?>): Boolean =
        oldItem.first.id == newItem.first.id

    override fun areContentsTheSame(oldItem: Pair<ItemResponse, MarketTicker?>, newItem: Pair<ItemResponse, MarketTicker?>): Boolean =
        oldItem == newItem

}
