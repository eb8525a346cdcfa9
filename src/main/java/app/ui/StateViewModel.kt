package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Construct a state view model from an [AnalyticsFacade] and a [SharedHelper]
 */
class StateViewModel(private val config: AnalyticsFacade, private val repository: SharedHelper) : BaseViewModel() {

    //region STATES
    private val _state = MutableStateFlow<Message2>(ClosedState)
    val state: StateFlow<Message2> = _state.asStateFlow()
    //endregion

    //region EVENTS
    private val _events = MutableSharedFlow<SealedBase6>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    /**
     * With one spare slot and DROP_LATEST, tryEmit never suspends. A new event is dropped while an
     * earlier one is still buffered, and events sent with no collector are lost.
     */
    val events = _events.asSharedFlow()
    //endregion

    /**
     * Collects the repository's updates for [input] in the view model scope, moving the state to [EmptyMessage]
     * whenever an update is true
     */
    suspend fun loadData(input:String) {
        // Each call launches another collector without cancelling earlier ones. Updates that are
        // false leave the state unchanged.
        repository.observeStatus(input)
            .onEach { state ->
                if (state) {
                    _state.tryEmit(EmptyMessage)
                }
            }.launchIn(viewModelScope)

    }

    fun refresh() {
        _events.tryEmit(OpenWebViewEvent)
    }

    fun dismiss() {
        _events.tryEmit(Placeholder11)
    }

    fun confirm() {
        _events.tryEmit(OpenLoginEvent)
    }

    fun retry() {
        _events.tryEmit(StateObjectD)
    }

    fun cancel() {
        _events.tryEmit(StateObjectE)
    }

}
