/*
 * Maps trade events onto Compose state: a none event starts loading, a finished event stops it and
 * calls onDone, and a value event stores its value and raises the error flag.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class StateEventCollector2<T>(
    private val isLoading: MutableState<Boolean>,
    private val onDone: () -> Unit,
    private val result: MutableState<ActionItem>,
    private val showError: MutableState<Boolean>,
) : FlowCollector<TradeMarker> {
    override suspend fun emit(value: TradeMarker) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: TradeMarker) {
        when (event) {
            ConnectionStates.Finished -> {
                isLoading.value = false
                onDone()
            }
            is SingleValueHolder -> {
                result.value = event.value
                isLoading.value = false
                showError.value = true
            }
            NoneOption -> isLoading.value = true
        }
    }
}
