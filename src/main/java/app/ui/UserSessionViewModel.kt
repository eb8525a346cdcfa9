/*
 * View model that exposes a read-only StateFlow of BaseOption and, on refresh, collects the
 * repository's state stream requested with forced refresh and cleared loading.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds EmptyOption until something writes to stateFlow.
 */
class UserSessionViewModel(private val repository: StepController) : ViewModel() {

    internal val stateFlow = MutableStateFlow<BaseOption>(EmptyOption)

    /**
     * Same flow as stateFlow typed as read-only, so outside observers cannot write to it.
     */
    val state = stateFlow as StateFlow<BaseOption>

    fun refresh() {
        // Each refresh starts a new collection in viewModelScope without cancelling earlier ones,
        // and all of them stop when the view model is cleared.
        viewModelScope.launch {
            repository.requestState(clearLoading = true, forceRefresh = true).collect(TradingEventMapper(this@UserSessionViewModel))
        }
    }

    companion object {
        const val DEFAULT_VERSION = 0

        init {
            StringTable.registerClass(UserSessionViewModel::class.java, 925)
        }
    }
}
