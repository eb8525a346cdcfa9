/*
 * Holds the state for a statements screen: paged statement entries with date headers, shortcut
 * cards, a category selection and a filter state fed by account and campaign streams. Construction
 * loads categories and starts collecting the account stream. Paging is driven by three private
 * StateFlows (query, group id and a reload counter), so setQuery, setGroupId, clearSearch and
 * reloadPages restart the flow that loadPagingData returns instead of returning data themselves.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShortcutsViewModel(
    private val preferences: BalanceCardMapper,
    private val itemMapper: ItemMapper,
    private val requestMapper: OrderMapper,
    shortcutRepository: ShortcutRepository,
    private val pagingRepository: AssetRepository5,
    private val campaignResultProvider: CampaignResultProvider,
    private val accountSource: SignedInUserRepository,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<StatementsUiState>(LoadingState15)
    val uiState = mutableUiState.asStateFlow()

    private val mutableFilterState = MutableStateFlow<UiEvent3>(NoneState27)
    /**
     * WhileSubscribed(5000) keeps sharing alive five seconds after the last collector leaves, so a
     * quick resubscribe does not restart it.
     */
    val filterState = mutableFilterState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NoneState27)

    private val mutableSelection = MutableStateFlow<Marker19>(NoneValue3)
    val selection = mutableSelection.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NoneValue3)

    private val queryState = MutableStateFlow<String?>(null)
    private val groupIdState = MutableStateFlow<String?>(null)
    /**
     * Only changes to this value matter: each increment gives combine a new value, so paging
     * restarts even when the query is unchanged.
     */
    private val reloadRequests = MutableStateFlow(0)



    var page = HiddenStrings.decodeString(1221)
    var currentGroupId = page

    init {
        observeAccount()
        loadShortcuts()
    }

    /**
     * The repository is read when collection starts, and again if collection restarts after the
     * five-second timeout; until then subscribers see an empty list. Null shortcut fields fall
     * back to HiddenStrings.decodeString(1279).
     */
    val shortcuts = flow { emit(shortcutRepository.loadShortcuts(ShortcutType.STATEMENTS).map { ActionCard(it.id ?: HiddenStrings.decodeString(1279),it.name ?: HiddenStrings.decodeString(1279),it.icon ?: HiddenStrings.decodeString(1279), it.cta ?: HiddenStrings.decodeString(1279))}) }
        .stateIn(viewModelScope,SharingStarted.WhileSubscribed(5000), emptyList())

    private fun observeAccount() = viewModelScope.launch {
        accountSource.observeAccount()
            .catch { error ->
                error.toString()
                // A failed account stream leaves the filter in BalanceErrorState instead of propagating
                // the error.
                mutableFilterState.tryEmit(BalanceErrorState)
            }.collect(DetailResultCollector(this@ShortcutsViewModel))
    }

    /**
     * Runs once, from init: a SuccessResult maps each category through itemMapper into a
     * VerticalItemList, and a FailedResult sets selection to ErrorValue.
     */
    private fun loadShortcuts() = viewModelScope.launch {
        when(val result = pagingRepository.loadCategories()) {
            is SuccessResult -> {
                val data = result.value.map { itemMapper.map(it) }
                mutableSelection.tryEmit(VerticalItemList(data))
            }
            is FailedResult -> {
                result.value
                mutableSelection.tryEmit(ErrorValue)
            }
        }
    }


    /**
     * Each call launches a new collection that hands campaign results to ResultEmitter with the
     * given flag.
     */
    private fun observeDigitalAccount(isDigitalAccountActive: Boolean) = viewModelScope.launch {
        campaignResultProvider.fetch().catch {
                mutableFilterState.tryEmit(BalanceErrorState)
        }.collect(ResultEmitter(this@ShortcutsViewModel,isDigitalAccountActive))
    }
    fun refresh() {
        // Clears the filter before resubscribing, so an earlier BalanceErrorState does not persist.
        mutableFilterState.tryEmit(NoneState27)
        observeAccount()
    }

    fun reloadPages() {
        mutableUiState.value = LoadingState15
        // For example, 0 becomes 1. A StateFlow ignores a value equal to its current one, so the
        // increment is what forces the reload.
        reloadRequests.value++
    }

    fun setQuery(query: String?) {
        queryState.tryEmit(query)
    }

    fun setGroupId(groupId: String?) {
        groupIdState.tryEmit(groupId)
    }

    /**
     * If either flow was already null, that flow does not emit again.
     */
    fun clearSearch() {
        queryState.tryEmit(null)
        groupIdState.tryEmit(null)
    }

    fun noop() {

    }

    /**
     * Each call resets uiState to LoadingState15 and builds a separate flow cached in
     * viewModelScope. A new group id restarts only the inner flow, while a new query or reload
     * restarts both levels.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun loadPagingData(page : String? = null): Flow<PagingData<AbstractMarker>> {
        mutableUiState.value = LoadingState15
        // The outer value is the query; a new query, group id or reload cancels the running paging flow.
        return queryState.combine(reloadRequests) { query, _ -> query }.flatMapLatest { currentGroupId ->
            groupIdState.flatMapLatest { groupId ->
                pagingRepository.pagedAssets(page = page, currentGroupId, groupId)
                    .map { pagingData ->
                        pagingData
                            .map { StatementEntryItem(requestMapper.map(it)) }
                            // Adds a date header before the first item and wherever the date group changes
                            .insertSeparators { previous: StatementEntryItem?, next: StatementEntryItem? ->
                                var marker: AbstractMarker? = null
                                // With entries in date groups A, A, B, a TextItem3 goes before the
                                // first entry, nothing goes between the two A entries, and a
                                // TextItem goes before B. When next is null, nothing is added
                                // after the last entry. Two missing date groups count as equal.
                                if (previous != null && next != null) {
                                    val previousDate = previous.content.executedIn?.dateGroup
                                    val currentDate = next.content.executedIn?.dateGroup
                                    if (previousDate != currentDate) {
                                        marker = TextItem(next.content.executedIn?.dateFormatted ?: HiddenStrings.decodeString(696))
                                    }
                                } else if (previous == null && next != null) {
                                    marker = TextItem3(next.content.executedIn?.dateFormatted ?: HiddenStrings.decodeString(696))
                                }
                                marker
                            }
                    }
            }
        }.cachedIn(viewModelScope)
    }


    companion object {
        private const val DEFAULT_ID = 0L

        /**
         * Each call starts another collection, and earlier ones are not cancelled.
         */
        fun observeDigitalAccountOf(viewModel: ShortcutsViewModel, isDigitalAccountActive: Boolean) = viewModel.observeDigitalAccount(isDigitalAccountActive)
        fun getMutableFilterState(viewModel: ShortcutsViewModel) = viewModel.mutableFilterState
        fun getPreferences(viewModel: ShortcutsViewModel) = viewModel.preferences
    }
}
