/*
 * Each loadEmbedToken call runs one token request and reports progress as ApiMarker values:
 * EventToken first, then RandomKeyCreated on SuccessResult or ErrorEvent on FailedResult. Every
 * value goes into one MutableStateFlow, which is exposed read-only as stateFlow.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

//region File: StakingViewModel.kt
internal class StakingViewModel(private val repository: RemoteDataSource) : ViewModel() {

    private val events = MutableStateFlow<ApiMarker>(NoneObject)

    /**
     * WhileSubscribed(5_000) keeps the upstream active for five seconds after the last collector
     * leaves.
     */
    val stateFlow: StateFlow<ApiMarker> = events.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = NoneObject
    )

    fun loadEmbedToken(embedToken: String) {
        viewModelScope.launch {
            // tryEmit on a MutableStateFlow never fails, but only the latest value is kept, so a
            // slow collector may miss EventToken.
            events.tryEmit(EventToken)
            // A random key has no value of its own: only its type is sent, with the token.
            val result = repository.fetchTrades(
                "",
                StringPool.get(45566),
                embedToken
            )
            // If the result matches neither branch, nothing is emitted and EventToken stays the
            // current value.
            when (result) {
                is SuccessResult -> events.tryEmit(RandomKeyCreated)
                is FailedResult -> events.tryEmit(ErrorEvent)
            }
        }
    }

    companion object {
        init {
            StringPool.register(StakingViewModel::class.java, 1363)
        }
    }
}
//endregion
