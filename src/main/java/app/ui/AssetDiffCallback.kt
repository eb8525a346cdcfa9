package app.ui

import androidx.recyclerview.widget.DiffUtil

class AssetDiffCallback : DiffUtil.ItemCallback<AssetItem>() {
    /**
     * Rows are matched by id alone, so a change in any other field, even isFavorite, is an update
     * of the same row.
     */
    override fun areItemsTheSame(oldItem: AssetItem, newItem: AssetItem): Boolean =
        oldItem.id == newItem.id

    /**
     * Relies on AssetItem equality. Reached only after areItemsTheSame returned true.
     */
    override fun areContentsTheSame(oldItem: AssetItem, newItem: AssetItem): Boolean =
        oldItem == newItem
}
