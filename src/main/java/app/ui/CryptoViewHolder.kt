package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Crypto card row of AssetCardAdapter: shows the card and reports taps with the card's position.
 */
class CryptoViewHolder(
    private val adapter: AssetCardAdapter,
    val binding: AssetCardCryptoBinding
) : RecyclerView.ViewHolder(binding.root), OnActionListener {

    override fun onAction(assetCard: AssetCard) = with(binding) {
        adapter.imageLoader.load(assetCard.title, icon)
        textName.text = assetCard.name
        textSubtitle.text = assetCard.subtitle
        textTrend.text = assetCard.imageUrl
        textNote.text = assetCard.note
        root.setOnClickListener {
            adapter.onItemClick(assetCard, adapter.currentItems.indexOf(assetCard))
        }
    }
}
