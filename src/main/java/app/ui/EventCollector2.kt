package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class EventCollector2<T>(
    private val busyState: MutableState<Boolean>,
    private val onPrimaryEvent: () -> Unit,
    private val onSecondaryEvent: () -> Unit
) : FlowCollector<BaseMarker> {
    suspend fun handleEvent(event: BaseMarker) {
        // The busy flag is cleared before every event, so only a CodeCheckLoading leaves it true.
        busyState.value = false
        when (event) {
            is ValidCodeEvent -> onPrimaryEvent()
            is InvalidCodeEvent -> onSecondaryEvent()
            is CodeCheckLoading -> busyState.value = true
        }
    }

    override suspend fun emit(value: BaseMarker) {
        handleEvent(value)
    }
}
