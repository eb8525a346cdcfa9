@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.ui.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(private val predicate: suspend (value: T) -> Boolean) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Stops the upstream collection as soon as the predicate fails
        if (!predicate(value)) {
            // This is an internal coroutines class, reachable only because of the file-level
            // Suppress annotation.
            throw AbortFlowException(this)
        }
    }
}
