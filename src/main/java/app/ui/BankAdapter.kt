/*
 * Paging adapter that inflates an ItemCardBinding2 for each row and passes each loaded AssetCard,
 * with its position, to ItemViewHolder2.bind, while AssetsDiffCallback decides which rows change
 * between pages. The view holder receives the adapter itself, which makes listener and onItemClick
 * reachable from it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import br.com.evlavan.dashboard.view.adapter.AssetsDiffCallback

class BankAdapter(
    val listener: AssetImageLoader,
    val onItemClick: (AssetCard) -> Unit
) : PagingDataAdapter<AssetCard, ItemViewHolder2>(AssetsDiffCallback()) {

    override fun onBindViewHolder(itemViewHolder2: ItemViewHolder2, i: Int) {
        val item = getItem(i)
        // getItem returns null for placeholders that have not loaded yet, and such rows are left
        // unbound.
        if (item != null) {
            itemViewHolder2.bind(item, i)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ItemViewHolder2 {
        val itemCardBindingInflate = ItemCardBinding2.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemViewHolder2(this, itemCardBindingInflate)
    }
}
