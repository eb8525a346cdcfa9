package app.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * A diff callback for comparing items in a list of [AssetItem4]s
 */
class ListEntryDiffCallback : DiffUtil.ItemCallback<AssetItem4>() {
    /**
     * Rows are matched by name alone, so two entries with the same name count as one row.
     */
    override fun areItemsTheSame(oldItem: AssetItem4, newItem: AssetItem4): Boolean {
        return oldItem.name == newItem.name
    }

    /**
     * Any difference that equals detects makes the matched row be redrawn.
     */
    override fun areContentsTheSame(oldItem: AssetItem4, newItem: AssetItem4): Boolean {
        return oldItem == newItem
    }
}
