/*
 * Shows assets in a RecyclerView, grouped under category headers, with a text filter. setAssets
 * builds allItems as header-then-assets sections in a fixed category order and copies them into
 * visibleItems. filter rebuilds visibleItems from the asset rows of allItems, and resetFilter
 * copies allItems back. Every change ends with notifyDataSetChanged, and counts, view types and
 * binding all read only visibleItems.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.model.asset.getAssetNameByCategoryId

class AssetListAdapter(
    private val presenter: AssetImageLoader,
    private val currentAsset: AssetData,
    private val onAssetClick: (AssetData) -> Unit,
) : RecyclerView.Adapter<AssetListViewHolder>() {
    /**
     * allItems keeps the full sectioned list, each header followed by its assets. visibleItems is
     * what is displayed and is the only list that filter and resetFilter replace.
     */
    private val allItems = mutableListOf<ListItem>()
    private val visibleItems = mutableListOf<ListItem>()
    private var selectedAsset: AssetData? = null

    fun setAssets(list: List<AssetData>) {
        // Matched by id against the new list, so it is null when currentAsset is absent.
        selectedAsset = list.find { it.id == currentAsset.id }
        clearItems()
        // The order of these calls fixes the section order, and a category with no assets gets no
        // header.
        addCategorySection(list, CategoryId.CRYPTO)
        addCategorySection(list, CategoryId.DIGITAL_ASSETS)
        addCategorySection(list, CategoryId.UTILITY_TOKEN)
        addCategorySection(list, CategoryId.FAN_TOKENS)
        addCategorySection(list, CategoryId.DEFI)
        addCategorySection(list, CategoryId.UNDEFINED)
        notifyDataSetChanged()
    }

    private fun clearItems() {
        allItems.clear()
        visibleItems.clear()
    }

    private fun appendToAll(header: ListItem, items: List<ListItem>) {
        allItems.add(header)
        allItems.addAll(items)
    }

    private fun appendToVisible(header: ListItem, items: List<ListItem>) {
        visibleItems.add(header)
        visibleItems.addAll(items)
    }

    private fun addCategorySection(list: List<AssetData>, id: CategoryId) {
        val items = list.filter { it.categoryId == id }.map(::CurrencyItemWrapper)
        val header = SectionItem(header = getAssetNameByCategoryId(id))

        if (items.isNotEmpty()) {
            appendToAll(header, items)
            appendToVisible(header, items)
        }
    }

    fun filter(text: String) {
        visibleItems.clear()
        // Only asset rows are searched. The match is case-insensitive on name or symbol, and a
        // null name or symbol counts as no match; for example, "btc" matches symbol "BTC".
        val filteredWrappers = allItems.filterIsInstance<CurrencyItemWrapper>()
            .filter {
                it.data?.name?.contains(text, true) ?: false ||
                    it.data?.symbol?.contains(text, true) ?: false
            }

        if (filteredWrappers.isNotEmpty()) {
            // Sections are rebuilt in HashSet iteration order, which need not follow the category
            // order used by setAssets.
            val distinctCategoryIds: Set<CategoryId> = filteredWrappers.mapTo(HashSet()) {
                it.data.categoryId
            }

            distinctCategoryIds.forEach { id ->
                val header = SectionItem(header = getAssetNameByCategoryId(id))
                val items = filteredWrappers.filter { it.data.categoryId == id }
                appendToVisible(header, items)
            }
        } else {
            // When nothing matches, a single AssetListEmptyItem row is shown, using the EMPTY view
            // type.
            appendToVisible(AssetListEmptyItem, emptyList())
        }

        notifyDataSetChanged()
    }

    /**
     * Restores every section in its original order without re-reading the asset list.
     */
    fun resetFilter() {
        visibleItems.clear()
        visibleItems.addAll(allItems)
        notifyDataSetChanged()
    }

    /**
     * View types are AssetListViewType ordinals and must match getItemViewType. Unknown values fall back
     * to the empty row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetListViewHolder = when (viewType) {
        AssetListViewType.ASSET.ordinal -> {
            val binding = PlayerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CurrencyItemHolder(this, binding)
        }

        AssetListViewType.SECTION.ordinal -> {
            val binding = SectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(binding)
        }

        else -> {
            val binding = ListItemBinding7.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: AssetListViewHolder, position: Int) {
        // Positions index visibleItems, so each change to that list must be followed by a notify
        // call before the next bind.
        holder.bind(visibleItems[position])
    }

    override fun getItemCount(): Int = visibleItems.size

    /**
     * The when has no else branch, so it must cover every ListItem subtype to compile.
     */
    override fun getItemViewType(position: Int): Int = when (visibleItems[position]) {
        is CurrencyItemWrapper -> AssetListViewType.ASSET.ordinal
        is SectionItem -> AssetListViewType.SECTION.ordinal
        is AssetListEmptyItem -> AssetListViewType.EMPTY.ordinal
    }
}
