package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(
    private val adapter: StringListAdapter,
    private val binding: ItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind replaces the click listener, so a recycled row reports only its current item.
     */
    fun bind(item: String) {
        val textView = binding.itemText
        val adapter = this.adapter
        // Clicking the row hands the item back to the adapter's callback
        textView.setOnClickListener { adapter.onClick(item) }
        binding.itemText.text = item
    }
}
