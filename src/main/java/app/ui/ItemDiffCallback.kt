package app.ui

import androidx.recyclerview.widget.DiffUtil

object ItemDiffCallback : DiffUtil.ItemCallback<AssetItem4>() {

    /**
     * The same assetCode means the same row. Full equality decides whether it rebinds.
     */
    override fun areItemsTheSame(oldItem: AssetItem4, newItem: AssetItem4): Boolean =
        oldItem.assetCode == newItem.assetCode

    override fun areContentsTheSame(oldItem: AssetItem4, newItem: AssetItem4): Boolean =
        oldItem == newItem

}
