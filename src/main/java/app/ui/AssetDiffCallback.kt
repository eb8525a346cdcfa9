package app.ui

import androidx.recyclerview.widget.DiffUtil

class AssetDiffCallback : DiffUtil.ItemCallback<AssetItem>() {
    /**
     * Identity requires every listed field to match. A change in any of them, even isFavorite,
     * makes DiffUtil treat the row as removed and inserted rather than updated.
     */
    override fun areItemsTheSame(oldItem: AssetItem, newItem: AssetItem): Boolean =
        oldItem.id == newItem.id
                && oldItem.name == newItem.name
                && oldItem.description == newItem.description
                && oldItem.imageUrl == newItem.imageUrl
                && oldItem.assetId == newItem.assetId
                && oldItem.position == newItem.position
                && oldItem.label == newItem.label
                && oldItem.symbol == newItem.symbol
                && oldItem.isFavorite == newItem.isFavorite
                && oldItem.variation == newItem.variation
                && oldItem.tags == newItem.tags
                && oldItem.tags?.size == newItem.tags?.size
                && oldItem.link == newItem.link
                && oldItem.layoutType == newItem.layoutType
                && oldItem.footer == newItem.footer
                && oldItem.note == newItem.note

    /**
     * Relies on AssetItem equality. Reached only after areItemsTheSame returned true.
     */
    override fun areContentsTheSame(oldItem: AssetItem, newItem: AssetItem): Boolean =
        oldItem == newItem
}
