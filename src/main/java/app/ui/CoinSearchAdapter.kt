/*
 * Backs a RecyclerView with two string lists: allItems holds everything last submitted, and
 * filteredItems holds the rows actually shown. submitItems replaces both and stores the query as
 * selectedItem. filterItems narrows the shown rows from the full list, and refreshItems restores
 * the full list. Every change ends with notifyDataSetChanged, and rows are bound from
 * filteredItems through TermItemViewHolder, which is given the adapter itself.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.corekotlin.unaccent

class CoinSearchAdapter(
    internal val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val allItems = mutableListOf<String>()
    private val filteredItems = mutableListOf<String>()
    internal var selectedItem: String = StringTable.decodeString(29366)

    fun submitItems(newItems: List<String>, query: String) {
        allItems.clear()
        // selectedItem takes the query passed in, not an entry of newItems.
        this.selectedItem = query
        allItems.addAll(newItems)
        replaceItems(newItems)
        notifyDataSetChanged()
    }

    fun filterItems(query: String) {
        val filtered = allItems.filter {
            // Both the item and the query go through unaccent, and contains is called with
            // ignoreCase true, so case differences never block a match.
            it.unaccent().contains(query.unaccent(), true)
        }
        replaceItems(filtered)
        notifyDataSetChanged()
    }

    fun refreshItems() {
        // filteredItems is a separate list, so copying allItems into it leaves the full list
        // intact for later filters.
        replaceItems(allItems)
        notifyDataSetChanged()
    }

    private fun replaceItems(newItems: List<String>): List<String> {
        filteredItems.clear()
        filteredItems.addAll(newItems)
        return filteredItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TermItemViewHolder(this, binding)
    }

    override fun getItemCount(): Int {
        // The count follows the filtered list, so a query that matches nothing shows no rows.
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TermItemViewHolder).bind(filteredItems[position])
    }
}
