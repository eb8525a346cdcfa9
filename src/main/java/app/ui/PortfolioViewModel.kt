/*
 * Exposes one portfolio's fetched items to the UI as a StateFlow, keyed by an id taken from saved
 * state.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class PortfolioViewModel(
    private val repository: ItemRepository,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction; null when the handle lacks the key.
     */
    private val portfolioId: String? = handle[StringTable.decodeString(54941)]

    /**
     * The upstream stops 5000 ms after the last subscriber leaves. A later subscriber restarts it
     * and refetches, and SentinelValue is the value until the first emission.
     */
    val state: StateFlow<LimitTypeUiState> = MappingFlow(flow {
        emit(repository.fetchItems(portfolioId))
    }).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SentinelValue)

    fun getPortfolioIdOrDefault(): String = portfolioId ?: StringTable.decodeString(54942)
}
