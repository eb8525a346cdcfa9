/*
 * Binds one row of a two-column list by reading the same position from both of the adapter's
 * lists, so each row pairs two entries side by side. Each entry holds its title at index 0 and its
 * value at index 1. A tap passes the title to the adapter's shared listener, with true for the
 * primary row and false for the secondary row.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CpfItemViewHolder(
    private val adapter: SectionedListAdapter,
    private val binding: ItemBinding2
) : RecyclerView.ViewHolder(binding.root) {



    fun bind(position: Int) {
        // Secondary items fill the primary views. When this list is shorter, this half is hidden:
        // with 3 items, position 4 shows nothing here.
        if (position <= adapter.secondaryItems.size - 1) {
            val title = adapter.secondaryItems[position][0]
            val value = adapter.secondaryItems[position][1]

            binding.primaryValue.text = value
            binding.primaryTitle.text = title
            binding.primaryValue.visible()
            binding.primaryTitle.visible()
            binding.primaryRow.setOnClickListener { onEntryClick(adapter, title, it) }
        } else {
            binding.primaryValue.gone()
            binding.primaryTitle.gone()
            // Clearing the listener stops a reused holder from reporting the title of an earlier
            // row.
            binding.primaryRow.setOnClickListener(null)
        }

        if (position <= adapter.primaryItems.size - 1) {
            val title = adapter.primaryItems[position][0]
            val value = adapter.primaryItems[position][1]
            binding.secondaryValue.text = value
            binding.secondaryTitle.text = title
            binding.secondaryValue.visible()
            binding.secondaryTitle.visible()
            binding.secondaryRow.setOnClickListener { onEntrySelect(adapter, title, it) }
        } else {
            binding.secondaryValue.gone()
            binding.secondaryTitle.gone()
            binding.secondaryRow.setOnClickListener(null)
        }
    }

    private fun onEntryClick(listAdapter: SectionedListAdapter, item: String, element: View) {
        listAdapter.listener.invoke(item, true)
    }

    private fun onEntrySelect(listAdapter: SectionedListAdapter, item: String, element: View) {
        listAdapter.listener.invoke(item, false)
    }
}
