/*
 * Turns a search query into a paged stream of asset cards, with a placeholder card inserted as the
 * header of every PagingData. setSearchQuery writes into a state flow that pagingData watches, so
 * each new query builds a fresh pager from the repository.
 */
package app.ui

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import br.com.evlavan.model.asset.AssetsLabelType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class AssetsSearchViewModel(
    private val repository: AssetsPagerFactory,
) : BaseViewModel() {

    /**
     * Starts as null, so the first collector gets the All label with no search term.
     */
    private val searchQuery: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * transformLatest cancels collection of the previous pager when the query changes, and a blank
     * query such as "  " also maps to All.
     */
    val pagingData: Flow<PagingData<AssetCard>> = searchQuery.transformLatest { query: String? ->
        val type = if (query.isNullOrBlank()) AssetsLabelType.All else AssetsLabelType.Search
        emitAll(
            repository.createPager(
                labelType = type,
                searchTerm = query,
            ).flow.map { data -> data.insertHeaderItem(item = buildPlaceholder()) }
        )
    }

    private fun buildPlaceholder(): AssetCard =
        AssetCard(
            StringPool.decode(44301),
            StringPool.decode(44302),
            StringPool.decode(44303),
            StringPool.decode(44304),
            StringPool.decode(44305),
            PriceTrend2.INVARIABLE,
            StringPool.decode(44306),
            AssetLabel2(
                id = 0,
                name = StringPool.decode(44300),
                color = null,
                type = null
            ),
            0,
            visible = null
        )

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    companion object {
        internal fun getPlaceholderFrom(viewModel: AssetsSearchViewModel): AssetCard = viewModel.buildPlaceholder()
    }
}
