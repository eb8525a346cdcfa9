/*
 * Lets a coroutine suspend until signal is called, and exposes that wait as Compose state that
 * isLoading reads.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

class SignalGate {
    /**
     * One slot with DROP_OLDEST means signals sent before any wait merge into one, and the next
     * awaitSignal consumes it at once.
     */
    private val signalChannel = Channel<Unit>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )


    private val loadingState = mutableStateOf(false)


    private fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    fun isLoading(): Boolean {
        return loadingState.value
    }

    fun signal() {
        signalChannel.trySendBlocking(Unit)
    }


    suspend fun awaitSignal() {
        try {
            setLoading(true)
            signalChannel.receive()
        } finally {
            // Garante que o loading acabe
            setLoading(false)
        }
    }
}
