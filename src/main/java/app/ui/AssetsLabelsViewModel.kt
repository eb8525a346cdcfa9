/*
 * Turns a search query or the repository's load status into a PortfolioNavEvent and publishes it
 * through a state flow that starts at InitialState3.INITIAL. Both search and updateState go
 * through send, so observers of state see whichever event was sent last.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AssetsLabelsViewModel(private val repository: Loader2) : ViewModel() {

    private val mutableState = MutableStateFlow<PortfolioNavEvent>(InitialState3.INITIAL)

    /**
     * Keeps the upstream active for five seconds after the last collector leaves, so a short gap
     * between subscribers does not restart it.
     */
    val state = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = InitialState3.INITIAL
    )

    fun search(query: String?) {
        // A non-empty query wins. Otherwise a loaded repository yields OpenInitialScreen; if not loaded, it
        // is reset and OpenProposalValue sent.
        when {
            query.isNullOrEmpty().not() -> {
                val route = ScreenRoute.fromString(query.orEmpty())
                send(PortfolioNavEvent.Companion.DEFAULT.forRoute(route))
            }

            repository.isLoaded() -> send(OpenInitialScreen)

            else -> {
                repository.reset()
                send(OpenProposalValue)
            }
        }
    }

    private fun send(state: PortfolioNavEvent) {
        // tryEmit on a MutableStateFlow never suspends or fails, and an event equal to the current
        // value is not delivered again.
        mutableState.tryEmit(state)
    }

    fun updateState(state: PortfolioNavEvent) {
        send(state)
    }
}
