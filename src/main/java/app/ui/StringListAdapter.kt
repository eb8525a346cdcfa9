/*
 * RecyclerView adapter over a mutable list of strings that binds each string to an ItemViewHolder
 * and replaces the whole list at once.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StringListAdapter(
    val onClick: (String) -> Unit
) : RecyclerView.Adapter<ItemViewHolder>() {

    var items: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The row is inflated without being attached, because RecyclerView attaches it itself, and
        // the holder receives this adapter.
        return ItemViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the contents of the given list into items, so later changes to the caller's list do
     * not appear, then redraws every row.
     */
    fun replaceItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
