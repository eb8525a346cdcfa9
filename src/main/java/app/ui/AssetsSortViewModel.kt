/*
 * Holds the asset list's sort options and the chosen sort, and builds paged asset flows ordered by
 * that choice. observeAssets checks whether sorting is enabled and hands the resulting sort groups
 * to publishAssets, which picks a default and emits the options. changeSort and toggleOrder update
 * the choice and emit on the reset flow. getPagedAssets reads the choice only when it is called.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetsLabelType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AssetsSortViewModel(
    private val repository: AssetsPagerFactory,
    private val config: Expandable,
    private val portfolio: FeatureConfig,
    private val analytics: AnalyticsFacade,
    private val session: Auth,
) : BaseViewModel() {

    /**
     * With no replay and one extra slot, tryEmit never suspends. A value that arrives while one is
     * still undelivered is dropped, and values emitted with no collector are lost.
     */
    private val assetsFlow = MutableSharedFlow<List<AssetSortOption>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val assetsSharedFlow = assetsFlow.asSharedFlow()

    private val resetFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val resetSharedFlow = resetFlow.asSharedFlow()

    /**
     * Null until a default or user choice is made; as a StateFlow it skips a value equal to the
     * current one.
     */
    private val selectedSort = MutableStateFlow<AssetSortOption?>(null)
    private val selectedSortFlow = selectedSort.asSharedFlow()

    fun getSelectedSortFlow() = selectedSortFlow

    fun observeAssets(sortId: String?) {
        val enabledFlow = flow {
            emit(isEnabledFor(sortId))
        }
        // Each call launches a new collection in viewModelScope, so repeated calls run side by
        // side.
        flow<List<SortGroup>> {
            enabledFlow.collect(ListEmitter(this, this@AssetsSortViewModel))
        }.onEach { list ->
            publishAssets(list, sortId)
        }.catch {
            // Any upstream exception, including one thrown by publishAssets in onEach, ends the
            // flow and emits an empty option list.
            assetsFlow.tryEmit(emptyList())
        }.launchIn(viewModelScope)
    }

    fun publishAssets(list: List<SortGroup>, sortId: String?) {
        val sorts = findByKey(list, sortId)
        if (sorts.isNullOrEmpty()) {
            assetsFlow.tryEmit(emptyList())
        } else {
            // If no option is enabled, the previous selection stays.
            selectDefault(sorts)
            assetsFlow.tryEmit(sorts)
        }
    }

    fun selectSort(sort: AssetSortOption) {
        selectedSort.tryEmit(sort)
    }

    fun getSelectedSort(): AssetSortOption? = selectedSort.value

    fun changeSort(sort: AssetSortOption, sortId: String?) {
        // An equal option does nothing, so a repeated tap fires no reset and no analytics event.
        if (sort != getSelectedSort()) {
            selectSort(sort)
            resetFlow.tryEmit(Unit)
            trackSort(sortId, sort.value)
        }
    }

    private fun trackSort(sortId: String?, orderValue: String?) {
        // No event is sent without a sortId; the label joins sortId, a StringTable string and the
        // option value.
        if (sortId == null) return
        viewModelScope.launch {
            analytics.trackEvent(
                action = Action.CLICK,
                category = Category.PLATFORM_PRODUCTS,
                label = sortId + StringTable.decodeString(35762) + orderValue
            )
        }
    }

    fun toggleOrder(sort: AssetSortOption) {
        val current = getSelectedSort() ?: return
        val newOrder = if (sort.kind == SortDirection.ASC) SortDirection.DESC else SortDirection.ASC
        current.copy(kind = newOrder)?.let {
            selectSort(it)
            resetFlow.tryEmit(Unit)
        }
    }

    private fun selectDefault(list: List<AssetSortOption>) {
        list.firstOrNull { it.enabled }?.let { selectSort(it) }
    }

    fun isEnabledFor(sortId: String?): Boolean {
        if (sortId.isNullOrEmpty()) return false
        return config.isExpanded()
    }

    fun loadPortfolio(enabled: Boolean): List<SortGroup> =
        if (enabled) portfolio.portfolioSuggestions else emptyList()

    fun isSessionActive(): Boolean = session.isTradingEnabled()

    fun getPagedAssets(type: AssetsLabelType): Flow<PagingData<AssetCard>> {
        // Both values are read once, so a later selection does not change this pager; with no
        // selection, the sort key and the order are null.
        val sortKey = selectedSort.value?.value
        val order = selectedSort.value?.kind?.order
        return repository.createPager(type, sortKey = sortKey, order = order).flow.cachedIn(viewModelScope)
    }
}
