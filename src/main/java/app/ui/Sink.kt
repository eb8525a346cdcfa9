package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The card request screen's view model: asks for a card under the terms id, follows the request
 * and sends the card once it is created, or CardRequestFailed when asking fails.
 */
class Sink(
    private val originSource: ProfileSync,
    private val mappingSource: CardRequestStatusSource,
) : ViewModel() {

    private val events = MutableSharedFlow<CardRequestEvent>(0, 1, BufferOverflow.DROP_OLDEST)

    fun navigationEvents(): Flow<CardRequestEvent> = events

    fun getFlow(): MutableSharedFlow<CardRequestEvent> = events

    fun requestCard(termId: String) {
        viewModelScope.launch {
            when (val request = originSource.syncProfile(termId)) {
                is SuccessResult -> mappingSource.fetch(request.value).collect { status ->
                    events.emit((status as? SuccessResult)?.let { CardSelected(it.value.name) } ?: CardRequestFailed)
                }
                else -> events.emit(CardRequestFailed)
            }
        }
    }
}
