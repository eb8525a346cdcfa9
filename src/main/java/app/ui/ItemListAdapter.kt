/*
 * A RecyclerView adapter that shows AssetSortOption rows, marks the selected row, and passes
 * clicks back through onItemClick, which each view holder reaches through its adapter.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemListAdapter(
    val onItemClick: (AssetSortOption) -> Unit,
    private val selected: AssetSortOption?
) : RecyclerView.Adapter<ItemListViewHolder>() {

    private val items = mutableListOf<AssetSortOption>()

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun submitItems(list: List<AssetSortOption>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListViewHolder {
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets this adapter so it can call onItemClick.
        return ItemListViewHolder(this, binding)
    }

    /**
     * With selected "price", only the row whose value is "price" is marked; with selected null,
     * every enabled row is marked.
     */
    override fun onBindViewHolder(holder: ItemListViewHolder, position: Int) {
        // Without a selection, enabled items count as selected; otherwise the values are compared.
        val isSelected = selected?.value == items[position].value || (selected==null&&items[position].enabled)

        holder.bind(items[position], isSelected)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
