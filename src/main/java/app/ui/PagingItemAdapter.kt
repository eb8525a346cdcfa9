/*
 * Paged RecyclerView adapter for AssetItem4 entries, with ListEntryDiffCallback deciding item
 * changes. Each row inflates an AssetItemBinding, without attaching it, into an AssetItemHolder,
 * which then binds the loaded item.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter

@Suppress("LongParameterList")
class PagingItemAdapter(
    private val presenter: AssetImageLoader,
    private val onItemClick: (AssetItem4) -> Unit,
) : PagingDataAdapter<AssetItem4, AssetItemHolder>(
    diffCallback = ListEntryDiffCallback(),
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AssetItemHolder(
        binding = AssetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    override fun onBindViewHolder(holder: AssetItemHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and those rows are left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
