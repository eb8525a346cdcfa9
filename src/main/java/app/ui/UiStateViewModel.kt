/*
 * Loads an account on each loadAssets call and publishes it as UI state. On success the loader
 * result is mapped into an ItemState holding the account, and on error it becomes UnitState.
 * Either state is written into a MutableStateFlow that state exposes.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UiStateViewModel(
    private val loader: AccountLoader,
    private val mapper: AccountMapper,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ActionMarker>(AccountAssetsLoading)
    /**
     * Upstream stays active for 5000 ms after the last subscriber leaves, so brief gaps don't
     * restart it. It starts as AccountAssetsLoading, the loading state.
     */
    val state: StateFlow<ActionMarker> = mutableState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AccountAssetsLoading)

    fun loadAssets() {
        // Overlapping calls each write their own result, so the one finishing last wins.
        viewModelScope.launch {
            when (val result = loader.load()) {
                is SuccessResult -> {
                    val account = mapper.toAccount(result.value)
                    emitState(ItemState(account))
                }

                is ErrorResult -> {
                    val exception = result.error
                    emitState(UnitState)
                }
            }
        }
    }

    private fun emitState(state: ActionMarker) {
        // tryEmit on a MutableStateFlow always succeeds, and a value equal to the current one is
        // not re-emitted.
        mutableState.tryEmit(state)
    }

    private companion object {
        init {
            StringTable.decodeString(UiStateViewModel::class.java, 1208)
        }
    }
}
