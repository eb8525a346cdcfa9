/*
 * Pages asset cards into a RecyclerView and picks a token or crypto layout for each item from its
 * card type. getItemViewType maps each item's cardType to a view type, onCreateViewHolder inflates
 * the matching binding and passes this adapter to the new holder, and onBindViewHolder hands the
 * item to any holder that implements OnActionListener.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.dashboard.view.adapter.AssetsDiffCallback
import br.com.evlavan.model.asset.AssetCardType

class AssetCardAdapter(
    val imageLoader: AssetImageLoader,
    val onItemClick: (item: AssetCard, position: Int) -> Unit
) : PagingDataAdapter<AssetCard, RecyclerView.ViewHolder>(AssetsDiffCallback()) {

    companion object {
        private const val TOKEN_VIEWTYPE = 2
        private const val CRYPTO_VIEWTYPE = 1
    }

    /**
     * Built from snapshot() on every read, so it holds only items loaded so far and leaves
     * placeholders out.
     */
    val currentItems: List<AssetCard>
        get() = snapshot().items

    var highlighted: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TOKEN_VIEWTYPE -> {
                TickerViewHolder(
                    this,
                    binding = AssetCardTokenBinding.inflate(layoutInflater, parent, false)
                )
            }

            CRYPTO_VIEWTYPE -> {
                CryptoViewHolder(
                    this,
                    binding = AssetCardCryptoBinding.inflate(layoutInflater, parent, false)
                )
            }

            else -> {
                // Any other view type falls back to the crypto layout, including the default that
                // getItemViewType returns for a null item.
                CryptoViewHolder(
                    this,
                    binding = AssetCardCryptoBinding.inflate(layoutInflater, parent, false)
                )
            }
        }
    }

    override fun getItemViewType(position: Int) =
        when (getItem(position)?.cardType) {
            AssetCardType.Token -> TOKEN_VIEWTYPE
            AssetCardType.Crypto -> CRYPTO_VIEWTYPE
            else -> super.getItemViewType(position)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Null placeholders are not bound, and neither are holders that don't implement
        // OnActionListener.
        if (item != null && holder is OnActionListener) holder.onAction(item)
    }
}
