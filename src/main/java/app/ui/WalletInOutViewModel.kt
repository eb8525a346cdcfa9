/*
 * Exposes wallet status as a StateFlow that loads once on subscription and reloads on retry. The
 * state starts at LoadingState, so the first load emits no LoadingState of its own. A retry sends
 * true, which emits LoadingState before the fetch.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class WalletInOutViewModel(
    private val scope: RemoteQueryApi
) : ViewModel() {

    /**
     * CONFLATED keeps only the newest signal, so quick repeated retries collapse into one reload.
     */
    private val retryChannel = Channel<Boolean>(Channel.CONFLATED)

    private val resultFlow = flow {
        val result = scope.fetchWalletStatus()
        emit(result)
    }.mapToResourceState()
     .catch { noOp() }

    val state = retryChannel.receiveAsFlow()
        .onStart { retryChannel.send(false) }
        .transformLatest { retry -> emitAll(resultFlow.onStart { if (retry) emit(LoadingState) }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), LoadingState)

    fun retry() {
        viewModelScope.launch { retryChannel.send(true) }
    }


    companion object {
        @JvmStatic
        fun noOp() {}
    }
}
