/*
 * Renders a paged list of asset cards in two layouts, chosen per position from the card's
 * cardType: tokens get TokenViewHolder, and cryptos and everything else get CryptoViewHolder.
 * Paging data flows through getItemViewType and onCreateViewHolder, then into bind on a holder
 * implementing AssetsViewHolder. Both holders report taps through the constructor's onClick,
 * passing the card's index in the current snapshot. Items are matched across page updates by
 * AssetsDiffCallback. The isLoading flag is only stored here, for callers to read.
 */
package br.com.evlavan.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.AssetCard
import app.ui.AssetCardCryptoBinding
import app.ui.AssetCardTokenBinding
import app.ui.AssetInfo
import app.ui.ColorRes
import app.ui.DepositLoading
import app.ui.AssetImageLoader
import app.ui.NamedEmpty
import app.ui.NetworkKindBeta
import app.ui.PlaceholderItem
import app.ui.PriceTrend2
import app.ui.StringTable
import app.ui.UnknownState3
import app.ui.gone
import app.ui.setVisibilityState
import app.ui.visible
import br.com.evlavan.model.asset.AssetCardType

public class AssetsAdapter(
    private val imageLoader: AssetImageLoader,
    private val onClick: (assetCard: AssetCard, position: Int) -> Unit
) :
    PagingDataAdapter<AssetCard, RecyclerView.ViewHolder>(AssetsDiffCallback()) {

    /**
     * Writable only through setIsLoading; nothing in this adapter reads it.
     */
    var isLoading: Boolean = false
        private set

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CRYPTO_VIEW_HOLDER_ITEM -> {
                val binding = AssetCardCryptoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                CryptoViewHolder(binding)
            }
            TOKEN_VIEW_HOLDER_ITEM -> {
                val binding = AssetCardTokenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                TokenViewHolder(binding)
            }
            else -> {
                val binding = AssetCardCryptoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                CryptoViewHolder(binding)
            }
        }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder position whose page isn't loaded yet, which gives
        // a null type.
        val assetCardType = getItem(position)?.cardType

        return when (assetCardType) {
            AssetCardType.Token -> TOKEN_VIEW_HOLDER_ITEM
            AssetCardType.Crypto -> CRYPTO_VIEW_HOLDER_ITEM
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped and keep whatever the holder last showed.
        with(getItem(position)) {
            if (this != null && holder is AssetsViewHolder) {
                holder.bind(this)
            }
        }
    }

    /**
     * Rebuilt from snapshot() on each read, so it holds loaded items only. Click handlers search
     * it with indexOf, which compares with equals and gives the first match, or -1 once the card
     * is no longer present.
     */
    val list: List<AssetCard>
        get() = snapshot().items

    inner class CryptoViewHolder(val binding: AssetCardCryptoBinding) :
        RecyclerView.ViewHolder(binding.root), AssetsViewHolder {

        override fun bind(item: AssetCard) = with(binding) {
            // The image is looked up by item.title and loaded into icon.
            imageLoader.load(item.title, icon)

            textName.text = item.name
            textSubtitle.text = item.subtitle

            setVariation(item)

            // A null note falls back to a fixed StringTable entry.
            textNote.text = item.note ?: StringTable.get(18119)

            // True when tags is null or empty; in that case every tag view is hidden.
            val areTagsAvailable = item.tags.isNullOrEmpty()
            val firstTag = item.tags?.getOrNull(FIRST_TAG_INDEX)
            val secondTag = item.tags?.getOrNull(SECOND_TAG_INDEX)

            if (areTagsAvailable) {
                layoutTags.gone()
                cardFirstTag.gone()
                cardSecondTag.gone()
            } else {
                // Each slot is shown only when its index exists. For example, tags ["a"] shows the
                // first card, hides the second and keeps layoutTags visible.
                firstTag?.let {
                    textFirstTag.text = it
                    layoutTags.visible()
                    cardFirstTag.visible()
                } ?: cardFirstTag.gone()

                secondTag?.let {
                    textSecondTag.text = secondTag
                    cardSecondTag.visible()
                } ?: cardSecondTag.gone()

                // layoutTags ends visible exactly when at least one slot received a tag.
                if (secondTag == null && firstTag == null) {
                    layoutTags.gone()
                } else layoutTags.visible()
            }

            // Reports the card with its position in the loaded snapshot, computed at tap time
            // rather than at bind time.
            root.setOnClickListener {
                onClick(item, list.indexOf(item))
            }
        }

        private fun setVariation(item: AssetCard) = with(binding.textVariation) {
            text = item.imageUrl

            // Only DEPRECIATION turns the text red; APPRECIATION and any other category use
            // green_4.
            val colorForTrend = when (item.category) {
                PriceTrend2.APPRECIATION -> ColorRes.green_4
                PriceTrend2.DEPRECIATION -> ColorRes.red_0
                else -> ColorRes.green_4
            }

            setTextColor(ContextCompat.getColor(binding.root.context, colorForTrend))
        }
    }

    inner class TokenViewHolder(val binding: AssetCardTokenBinding) :
        RecyclerView.ViewHolder(binding.root), AssetsViewHolder {

        override fun bind(item: AssetCard) = with(binding) {
            imageLoader.load(item.title, image)

            nameText.text = item.name
            subtitleText.text = item.subtitle

            imageUrlText.text = item.imageUrl

            // A null note falls back to a different StringTable entry than the one the crypto card
            // uses.
            noteText.text = item.note ?: StringTable.get(38399)

            with(item.asset) {

                /**
                 * Quando o tipo do token está disponível, exibe o [AssetCardTokenBinding.containerTags]
                 * com o nome do tipo e as cores correspondentes.
                 */
                this?.type?.let {

                    // Both colors derive from AssetInfo.from(type). Neither when has an else
                    // branch, so every result of AssetInfo.from must be listed in both; for
                    // example, DepositLoading gets green_4 text on a green_4 background.
                    val backgroundColor =
                        when (AssetInfo.from(it)) {
                            PlaceholderItem -> ColorRes.green_1
                            NamedEmpty -> ColorRes.white
                            NetworkKindBeta -> ColorRes.blue
                            DepositLoading -> ColorRes.green_4
                            UnknownState3 -> ColorRes.red
                        }

                    val textColor =
                        when (AssetInfo.from(it)) {
                            DepositLoading -> ColorRes.green_4
                            UnknownState3, PlaceholderItem, NamedEmpty -> ColorRes.white
                            NetworkKindBeta -> ColorRes.blue
                        }

                    categoryText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                textColor
                            )
                        )
                    card.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                backgroundColor
                            )
                        )

                    // The label text is the asset's name lowercased, not its type, and it is set
                    // only when type is non-null.
                    categoryText.text = this?.name?.lowercase()
                }
                // A null asset or type hides both tag views; colors and text from an earlier bind
                // stay set on the recycled views but are not shown.
                tagsLayout.setVisibilityState(this?.type != null)
                labelCard.setVisibilityState(this?.type != null)
            }

            root.setOnClickListener {

                    // Only PlaceholderItem, NamedEmpty and NetworkKindBeta cards report taps;
                    // DepositLoading, UnknownState3 and any other result of AssetInfo.from ignore
                    // them.
                    val isClickable =
                        when (AssetInfo.from(item.asset?.type)) {
                            PlaceholderItem, NamedEmpty, NetworkKindBeta -> true
                            else -> false
                        }

                    if (isClickable) {
                        onClick(item, list.indexOf(item))
                    }
            }
        }
    }
}
