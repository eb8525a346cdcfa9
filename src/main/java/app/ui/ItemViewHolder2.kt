/*
 * Fills one card row from an AssetCard and sends row taps to the adapter's onItemClick.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder2(internal val adapter: BankAdapter, private val binding: ItemCardBinding2) : RecyclerView.ViewHolder(binding.root) {

    /** Binds the item to the view holder. */
    fun bind(item: AssetCard, position: Int) {
        // Position 0 loads an SVG keyed by title under a fixed subtitle, while other positions
        // load a PNG keyed by code.
        if (position == 0) {
            adapter.listener.loadSvg(item.title, binding.thumbnail)
            binding.subtitle.text = StringPool.decode(34924)
        } else {
            adapter.listener.loadPng(item.code, binding.thumbnail)
            binding.subtitle.text = item.title
        }
        binding.title.text = item.name
        binding.root.setOnClickListener {
            adapter.onItemClick(item)
        }
    }
}
