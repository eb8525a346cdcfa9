package cytator

import kotlinx.coroutines.flow.FlowCollector as bbM
import kotlinx.coroutines.flow.SharedFlow as aLz
import kotlinx.coroutines.flow.StateFlow as aKC

interface beo<T> : aLz<T>, bbM<T> {
    val subscriptionCount: aKC<Int>
    override suspend fun emit(value: T)
    /**
     * tryEmit is not suspending, so it can be called outside a coroutine.
     */
    fun tryEmit(value: T): Boolean
    fun resetReplayCache()
}
