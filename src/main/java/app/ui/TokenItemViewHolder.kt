package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Token card of [AssetPagingAdapter]: shows the token's image, name, subtitle, variation and note.
 * The adapter hands it no click callback, so token cards are not clickable in that list.
 */
internal class TokenItemViewHolder(
    val binding: AssetCardTokenBinding,
    private val binder: AssetImageLoader,
) : RecyclerView.ViewHolder(binding.root), AssetCardBinder {

    override fun onResult(asset: AssetCard) = with(binding) {
        binder.load(asset.title, image)
        nameText.text = asset.name
        subtitleText.text = asset.subtitle
        imageUrlText.text = asset.imageUrl
        noteText.text = asset.note.orEmpty()
    }
}
