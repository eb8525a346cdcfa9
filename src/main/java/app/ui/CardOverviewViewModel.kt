/*
 * Loads the card list through the repository and reports progress as one-shot events: Loading
 * first, then Empty, CardsLoaded or Error. Events are not replayed, so a collector that subscribes
 * late misses the ones already sent.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CardOverviewViewModel(
    private val repository: RemoteDataSource,
) : ViewModel() {

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never fails, and a newer event replaces an
     * older buffered one when a collector lags.
     */
    private val mutableEvents = MutableSharedFlow<CardOverviewEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<CardOverviewEvent> = mutableEvents.asSharedFlow()

    fun refreshCards() {
        viewModelScope.launch {
            mutableEvents.tryEmit(CardOverviewEvent.Loading)
            when (val result = repository.fetchTickers()) {
                is SuccessResult -> {
                    // A null items list is treated the same as an empty one.
                    if (result.value.items.isNullOrEmpty()) {
                        mutableEvents.tryEmit(CardOverviewEvent.Empty)
                    } else {
                        mutableEvents.tryEmit(CardOverviewEvent.CardsLoaded)
                    }
                }
                is FailedResult -> mutableEvents.tryEmit(CardOverviewEvent.Error)
            }
        }
    }
}
