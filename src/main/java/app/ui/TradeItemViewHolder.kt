/*
 * Binds an AssetCard into a RecyclerView row. It loads the icon through the adapter's binder,
 * fills the texts, colours the trend label by category, toggles up to two tag chips and sends
 * clicks back to the adapter. Every view is set on every bind because recycled holders keep the
 * previous card's state.
 */
package app.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TradeItemViewHolder(
    private val adapter: AssetPagingAdapter,
    val binding: AssetCardCryptoBinding
) : RecyclerView.ViewHolder(binding.root), AssetCardBinder {

    override fun onResult(o: AssetCard) = with(binding) {
        adapter.binder.load(o.title, icon)
        textName.text = o.name
        textSubtitle.text = o.subtitle
        setupTrend(binding, o)
        // A null note falls back to a string taken from StringTable.
        textNote.text = o.note ?: StringTable.decodeString(41813)

        val tags = o.tags
        if (!tags.isNullOrEmpty()) {
            val type1 = tags.getOrNull(0)
            val type2 = tags.getOrNull(1)

            if (type1 != null) {
                textFirstTag.text = type1
                layoutTags.visible()
                cardFirstTag.visible()
            } else cardFirstTag.gone()

            if (type2 != null) {
                textSecondTag.text = type2
                cardSecondTag.visible()
            } else cardSecondTag.gone()

            // For example, tags = ["A"] shows the first chip with A, hides the second and keeps
            // the tag layout visible, so the layout is hidden only when neither slot holds a
            // value.
            if (type1 == null && type2 == null) layoutTags.gone() else layoutTags.visible()
        } else {
            layoutTags.gone()
            cardFirstTag.gone()
            cardSecondTag.gone()
        }

        // The listener is replaced on each bind, so a recycled row reports the card it currently
        // shows.
        root.setOnClickListener {
            adapter.onItemClick(o)
        }
    }

    private fun setupTrend(
        binding: AssetCardCryptoBinding,
        trade: AssetCard
    ) {
        binding.textTrend.apply {
            text = trade.imageUrl
            setTextColor(
                ContextCompat.getColor(
                    this@TradeItemViewHolder.binding.root.context, when (trade.category) {
                        PriceTrend2.APPRECIATION -> R.color.color_appreciation
                        PriceTrend2.DEPRECIATION -> R.color.color_depreciation
                        else -> R.color.color_appreciation
                    }
                )
            )
        }
    }
}
