/*
 * Shows paged asset cards in a RecyclerView, choosing a layout per item. getItemViewType turns the
 * item's card type into a number: Crypto gives 1 and Token gives 2. onCreateViewHolder inflates
 * the matching binding for that number, so the two methods must keep the same numbering.
 * onBindViewHolder passes each loaded item to its holder. AssetsDiffCallback decides how items are
 * compared when new pages arrive.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.evlavan.dashboard.view.adapter.AssetsDiffCallback
import br.com.evlavan.model.asset.AssetCardType

class AssetPagingAdapter(
    val binder: AssetImageLoader,
    val onItemClick: (AssetCard) -> Unit
) : PagingDataAdapter<AssetCard, RecyclerView.ViewHolder>(diffCallback = AssetsDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // The crypto holder receives the adapter itself, while the token holder receives the image
        // loader.
        1 -> TradeItemViewHolder(
            this,
            AssetCardCryptoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        2 -> TokenItemViewHolder(
            binding = AssetCardTokenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            binder = binder
        )

        else                      -> TradeItemViewHolder(
            this,
            AssetCardCryptoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // 1: crypto card, 2: token card
    override fun getItemViewType(position: Int): Int {
        // Other card types go to super, as does a null placeholder. super returns 0 by default, so
        // these items fall into onCreateViewHolder's else branch and get the crypto layout.
        return when (getItem(position)?.cardType) {
            AssetCardType.Crypto -> 1
            AssetCardType.Token  -> 2
            else                 -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null placeholders stay unbound, and holders that are not AssetCardBinder are never
        // bound.
        val item = getItem(position) ?: return
        (holder as? AssetCardBinder)?.onResult(item)
    }
}
