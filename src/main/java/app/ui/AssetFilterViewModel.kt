/*
 * Exposes a filter-option list loaded from the repository and a search query that narrows it.
 * loadFilterGroup fills filterGroups and moves status from FilterGroupLoading to RetryAction on
 * success or LoadingValue on failure. setSearchQuery feeds the query, which is debounced and
 * combined with filterGroups to produce filteredAssets. The Compose loading flag is raised when a
 * debounced query arrives and cleared after each combined result, so the UI can show progress
 * while filtering runs.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.NoSuchElementException

@OptIn(FlowPreview::class)
class AssetFilterViewModel(
    private val repository: AssetRepository5,
    private val mapper: ItemListMapper,
) : ViewModel() {

    private var filterGroups = MutableStateFlow<List<SearchableItem>>(emptyList())
    val status = MutableStateFlow<DepositEvent>(FilterGroupLoading)

    private val searchQueryState = MutableStateFlow(StringTable.decodeString(1454))
    val searchQuery = searchQueryState.asStateFlow()

    private val loading: MutableState<Boolean> = mutableStateOf(false)

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun isLoading(): Boolean {
        return loading.value
    }

    /**
     * A query passes only after staying unchanged for 1000 ms, and a new filterGroups value
     * recomputes the result with the latest query. Blank queries return the full list, while
     * others wait 1000 ms more and keep only the items that match. The initial value is the empty
     * list held by filterGroups at construction.
     */
    val filteredAssets: StateFlow<List<SearchableItem>> =
        searchQuery
            .debounce(1000)
            .onEach { setLoading(true) }
            .combine(filterGroups) { query, list ->
                if (query.isBlank()) {
                    list
                } else {
                    delay(1000)
                    list.filter { it.matches(query) }
                }
            }
            .onEach { setLoading(false) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), filterGroups.value)

    fun loadFilterGroup(filterGroupId: String) = viewModelScope.launch {
        when (val result = repository.loadDetails(filterGroupId)) {
            is SuccessResult -> {
                val mapperResult = result.value.map { mapper.map(it) }
                // An empty mapped list makes first() throw, which yields no items instead of
                // failing the load.
                val items = try {
                    val group = mapperResult.first() as FilterOptionGroup
                    group.options
                } catch (e: NoSuchElementException) {
                    emptyList()
                }
                filterGroups.value = items
                status.tryEmit(RetryAction)
            }

            is FailedResult -> {
                val exception = result.value as Exception
                status.tryEmit(LoadingValue)
            }
        }
    }

    fun reloadFilterGroup(filterGroupId: String) {
        // Resetting status first lets observers see the loading state again before the new result
        // arrives.
        status.value = FilterGroupLoading
        loadFilterGroup(filterGroupId)
    }

    fun setSearchQuery(query: String) {
        searchQueryState.value = query
    }

    companion object {
        private const val EMPTY_VALUE = 0L
        const val NO_VALUE = EMPTY_VALUE

        init {
            StringTable.decodeString(AssetFilterViewModel::class.java, 39)
        }
    }

}
