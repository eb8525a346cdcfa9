/*
 * Exposes the embed screen's UI state as one StateFlow, which starts at NoneState4. requestEmbed
 * runs in viewModelScope, resets the state, awaits the repository's balance fetch, and then emits
 * CloseAction on success or Idle9 on failure. submitEmbed runs without a coroutine and immediately
 * emits a FlaggedValue that wraps a badge built from its arguments.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EmbedViewModel(
    private val repository: RemoteDataSource
) : ViewModel() {
    private val mutableState = MutableStateFlow<UiMarker>(NoneState4)
    /**
     * The upstream stays collected for 5000 ms after the last subscriber leaves, so brief gaps,
     * such as a configuration change, keep the current value.
     */
    val state: StateFlow<UiMarker> = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = NoneState4
    )

    fun requestEmbed(value: String, typeId: String, embedToken: String) {
        viewModelScope.launch {
            // A StateFlow ignores a value equal to its current one, so this reset emits nothing
            // when the state is already NoneState4.
            mutableState.tryEmit(NoneState4)
            when (val result = repository.fetchBalances(typeId, value, embedToken)) {
                is SuccessResult -> {
                    val state = result.data as StateHolder2
                    mutableState.tryEmit(CloseAction)
                }
                is FailedResult -> {
                    val error = result.value as ApiError
                    mutableState.tryEmit(Idle9)
                }
            }
        }
    }

    fun submitEmbed(value: String, typeId: String, status: String) {
        val model = createBadge(typeId, value, BadgeStatus.fromValue(status))
        mutableState.tryEmit(FlaggedValue(model))
    }
}
