/*
 * Supplies paged deposits from the repository and turns user actions into one-off DepositEvent
 * values on a shared flow that the screen collects. Each emit helper launches in viewModelScope,
 * so a suspended emit waits there rather than in the caller. With no replay configured, an event
 * emitted while nothing collects is lost.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import br.com.evlavan.deposit.domain.entity.DepositItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DepositViewModel(
    private val repository: DepositRepository,
) : BaseViewModel() {
    private val events = MutableSharedFlow<DepositEvent>()
    private val sharedEvents = events.asSharedFlow()

    fun pagedDeposits(page: Int? = null): Flow<PagingData<DepositItem>> = repository.pagedDeposits(page)

    /**
     * Unlike the other emitters, this returns its Job, so a caller can join or cancel the
     * emission.
     */
    fun emitDepositSelected(deposit: DepositItem): Job = viewModelScope.launch {
        events.emit(NavigateToDeposit(deposit))
    }

    fun emitDepositRefresh() {
        viewModelScope.launch {
            events.emit(RetryLoading)
        }
    }

    fun emitNavigateBack() {
        viewModelScope.launch {
            events.emit(CloseScreen)
        }
    }

    fun emitDepositCancel() {
        viewModelScope.launch {
            events.emit(ShowTutorial)
        }
    }

    /**
     * The read-only view keeps emission limited to this view model.
     */
    fun getSharedEvents(): SharedFlow<DepositEvent> = sharedEvents
}
