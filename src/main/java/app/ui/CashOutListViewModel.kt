/*
 * Starts a cash-out fetch for one page inside viewModelScope, passing a callback built around this
 * view model.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CashOutListViewModel(
    private val repository: CashOutService
) : BaseViewModel() {

    val results = SingleEventLiveData<SealedEvent>()

    /**
     * Defaults ask for page 0 with 20 entries.
     */
    fun loadPage(page: Int = 0, pageSize: Int = 20) {
        viewModelScope.launch {
            repository.fetchCashOuts(
                callback = CashOutListCallback(this@CashOutListViewModel),
                page = page,
                pageSize = pageSize
            )
        }
    }
}
