/*
 * A SharingStarted policy that emits START once, when the subscriber count first becomes positive,
 * and never emits STOP, so sharing stays active after subscribers leave.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazySharingStrategy : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        flow {
            var started = false
            subscriptionCount.collect { count ->
                when {
                    // Once started, every later count is ignored, including drops back to zero.
                    started -> {} // do nothing
                    count > 0 -> {
                        started = true
                        emit(value = SharingCommand.START)
                    }
                }
            }
        }

    override fun toString(): String = "SharingStarted.Lazily"
}
