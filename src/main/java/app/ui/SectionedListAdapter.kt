/*
 * Shows two parallel lists of string rows in a RecyclerView. Each holder gets this adapter and
 * binds by position.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionedListAdapter(
    internal val listener: (String, Boolean) -> Unit
) : RecyclerView.Adapter<CpfItemViewHolder>() {
    internal val primaryItems = ArrayList<List<String>>()
    internal val secondaryItems = ArrayList<List<String>>()
    /**
     * Copies both lists into the adapter's own lists, so later changes to the caller's outer lists
     * don't show. Then it redraws every row.
     */
    fun setItems(primary: List<List<String>>, secondary: List<List<String>>) {
        primaryItems.clear()
        secondaryItems.clear()
        secondaryItems.addAll(secondary)
        primaryItems.addAll(primary)
        notifyDataSetChanged()
    }
    /**
     * Ignores the view type, so every row uses the same layout.
     */
    override fun onCreateViewHolder(g: ViewGroup, v: Int): CpfItemViewHolder {
        val binding = ItemBinding2.inflate(LayoutInflater.from(g.context), g, false)
        return CpfItemViewHolder(this, binding)
    }
    override fun getItemCount(): Int {
        val first = primaryItems
        // Uses the longer list's size: 3 primary and 5 secondary rows give 5. The holder may
        // therefore bind positions past the end of the shorter list.
        return if (first.size >= secondaryItems.size) first.size else secondaryItems.size
    }
    override fun onBindViewHolder(h: CpfItemViewHolder, p: Int) = h.bind(p)
}
