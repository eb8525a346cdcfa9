/*
 * Shared flow that also accepts values, adding a subscriber count, non-suspending emission and a
 * replay-cache reset.
 */
package cytator

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MutableSharedFlow<T> : SharedFlow<T>, FlowCollector<T> {
    val subscriptionCount: StateFlow<Int>
    override suspend fun emit(value: T)
    fun tryEmit(value: T): Boolean
    fun resetReplayCache()
}
