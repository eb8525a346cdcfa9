/*
 * Flow collector that passes each value meeting the predicate to the downstream collector, and
 * throws AbortFlowException built from itself at the first value that fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.ui.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

public class FilterCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    public override suspend fun emit(value: T) {
        if (predicate(value)) downstream.emit(value) else throw AbortFlowException(this)
    }
}
