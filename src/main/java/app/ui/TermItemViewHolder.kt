/*
 * Binds one term string into a list row, bolding it and giving it a highlight background when it
 * equals the adapter's selected item, and sends row clicks to the adapter's click callback.
 */
package app.ui

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TermItemViewHolder(
    private val adapter: CoinSearchAdapter,
    private val binding: ItemBinding3
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once at construction, so later binds can restore the plain typeface on a recycled
     * row that an earlier bind made bold.
     */
    private val defaultTypeface: Typeface? = binding.textView.typeface

    fun bind(term: String) {
        binding.textView.text = term
        val originalTypeface = defaultTypeface
        if (term == adapter.selectedItem) {
            highlightSelected(binding)
        } else {
            binding.textView.typeface = Typeface.create(originalTypeface, Typeface.NORMAL)
            binding.root.setBackgroundColor(0)
        }
        binding.root.setOnClickListener { adapter.onItemClick.invoke(term) }
    }

    private fun highlightSelected(binding: ItemBinding3) {
        binding.textView.setTypeface(binding.textView.typeface, Typeface.BOLD)
        binding.root.background = ContextCompat.getDrawable(binding.root.context, ResourceKeys2.thirdKey)
    }
}
