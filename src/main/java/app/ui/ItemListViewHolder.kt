/*
 * Binds one sort option to a row label, tinting the row when it is selected, and sends taps back
 * to the adapter.
 */
package app.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ItemListViewHolder(
    private val adapterRef: ItemListAdapter,
    private val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AssetSortOption, isSelected: Boolean) {
        val labelView = binding.label
        val adapter = this.adapterRef
        labelView.text = item.label
        if (isSelected) {
            val ctx = labelView.context
            labelView.setBackgroundColor(ContextCompat.getColor(ctx, ColorRes.selectedItemBackground))
        } else {
            // Clearing to 0, which is transparent, matters because a recycled view may still carry
            // the selected tint.
            labelView.setBackgroundColor(0)
        }
        labelView.setOnClickListener { view ->
            onItemClick(adapter, item, view)
        }
    }

    companion object {
        // Forwards the clicked item to the adapter's callback and refreshes the selection state.
        private fun onItemClick(adapter: ItemListAdapter, item: AssetSortOption, view: android.view.View) {
            val click = adapter.onItemClick
            click.invoke(item)
            // Rebinding every row after the callback lets each highlight follow whatever selection
            // the callback recorded.
            adapter.notifyDataSetChanged()
        }
    }
}
