/*
 * Holds the UI's balance state, which starts as BalanceHidden. The state is fed by the stream from
 * the bridge and by explicit login and logout calls, which also write the active flag to the
 * session store. observeSession must be called to start collecting, and each call adds another
 * collector in viewModelScope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel that exposes the session state and updates the session store.
 */
class SessionStateViewModel(
    private val scope: StateFlowBridge,
    private val sessionStore: ToggleHolder
) : BaseViewModel() {

    private val mutableState: MutableStateFlow<ResultBranch> = MutableStateFlow(BalanceHidden)

    val state = mutableState.asStateFlow()

    fun observeSession() {
        scope.observeState()
            .onEach {
                // BalanceVisibilityUnknown is dropped, so state keeps its previous value.
                if (it != BalanceVisibilityUnknown) {
                    mutableState.value = it
                }
            }
            .launchIn(viewModelScope)
    }

    fun markLoggedIn() {
        viewModelScope.launch {
            // The state is set before the store write, so observers see the change even while
            // setActive is still suspended.
            mutableState.value = BalanceShown
            sessionStore.setActive(true)
        }
    }

    fun markLoggedOut() {
        viewModelScope.launch {
            mutableState.value = BalanceHidden
            sessionStore.setActive(false)
        }
    }
}
