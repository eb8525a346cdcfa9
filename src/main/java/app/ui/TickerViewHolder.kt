package app.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TickerViewHolder(
    private val adapter: AssetCardAdapter,
    val binding: AssetCardTokenBinding
) : RecyclerView.ViewHolder(binding.root), OnActionListener {

    override fun onAction(valueAsset: AssetCard) {

        // Images are looked up by title; imageUrl is only shown as text below.
        adapter.imageLoader.load(valueAsset.title, binding.image)

        binding.nameText.text = valueAsset.name
        binding.subtitleText.text = valueAsset.subtitle

        binding.imageUrlText.text = valueAsset.imageUrl
        // A null note falls back to a fixed table string.
        binding.noteText.text = valueAsset.note ?: StringTable.decodeString(35220)

        // Colors and category text are set only when the asset has a type. Without one the tags
        // are hidden, so a recycled holder shows none of the previous item's.
        valueAsset.asset?.type?.let { assetType ->

            val backgroundColor = when (AssetInfo.providerFactory.resolve(valueAsset.asset?.type)) {
                UnknownState3 -> ColorRes.unknownStateBackground
                DepositLoading -> ColorRes.depositLoadingBackground
                NetworkKindBeta -> ColorRes.networkKindColor
                PlaceholderItem -> ColorRes.placeholderColor
                NamedEmpty -> ColorRes.namedEmptyColor
            }

            // All three of UnknownState3, DepositLoading and NetworkKindBeta share networkKindColor
            // for text while their backgrounds differ.
            val textColor = when (AssetInfo.providerFactory.resolve(valueAsset.asset?.type)) {
                UnknownState3 -> ColorRes.networkKindColor
                DepositLoading -> ColorRes.networkKindColor
                NetworkKindBeta -> ColorRes.networkKindColor
                PlaceholderItem -> ColorRes.placeholderColor
                NamedEmpty -> ColorRes.namedEmptyColor
            }

            binding.categoryText.setTextColor(
                ContextCompat.getColor(binding.root.context, textColor)
            )

            binding.card.setCardBackgroundColor(
                ContextCompat.getColor(binding.root.context, backgroundColor)
            )

            binding.categoryText.text = valueAsset.asset?.name?.lowercase()
        }
        binding.tagsLayout.setVisibilityState(valueAsset.asset?.type != null)
        binding.labelCard.setVisibilityState(valueAsset.asset?.type != null)

        binding.root.setOnClickListener { view ->
            onItemClick(valueAsset, adapter, view)
        }
    }

    private companion object {
        private fun onItemClick(
            valueAsset: AssetCard,
            adapter: AssetCardAdapter,
            view: View
        ) {
            // Only these three states forward the click; UnknownState3 and NamedEmpty clicks are
            // ignored. indexOf gives -1 if the item left currentItems.
            when (AssetInfo.providerFactory.resolve(valueAsset.asset?.type)) {
                DepositLoading,
                NetworkKindBeta,
                PlaceholderItem -> {
                    adapter.onItemClick.invoke(
                        valueAsset,
                        adapter.currentItems.indexOf(valueAsset)
                    )
                }

                else -> {
                }
            }
        }
    }
}
