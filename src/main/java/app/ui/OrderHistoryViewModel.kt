package app.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class OrderHistoryViewModel(
    private val repository: EventSource,
    private val pagerFactory: OrderItemsProvider
) : BaseViewModel() {

    /**
     * State starts as OrderHistoryPaged and is only written inside this class; observers get the
     * read-only view.
     */
    private val mutableState = MutableStateFlow<SealedBaseHandle>(OrderHistoryPaged)
    val state: StateFlow<SealedBaseHandle> = mutableState.asStateFlow()

    /**
     * Each call resets state and builds a new pager; cachedIn keeps its pages until viewModelScope
     * is cancelled.
     */
    fun getPagingData(): Flow<PagingData<OrderSummary>> {
        mutableState.value = OrderHistoryPaged
        val pagingData = pagerFactory.pages.cachedIn(viewModelScope)
        return PagingDataFlowWrapper(pagingData)
    }

    /**
     * Each call starts another collection tied to viewModelScope, which stops when the view model
     * is cleared.
     */
    fun loadOrders() {
        repository.events
            .onStart { mutableState.value = OrderHistoryLoading }
            .catch { mutableState.value = EmptyElement }
            .onEach { mutableState.value = EmptyState210 }
            .launchIn(viewModelScope)
    }
}
