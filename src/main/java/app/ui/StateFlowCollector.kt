/*
 * Turns the first emitted value into a new MutableStateFlow and completes result with a read-only
 * wrapper tied to the scope's job. Later emissions only set that flow's value. The shared ref
 * holds the flow between emissions.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StateFlowCollector<T>(
    private val state: Ref.ObjectRef<MutableStateFlow<T>>,
    private val scope: CoroutineScope,
    private val result: CompletableDeferred<StateFlow<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (state.element != null) {
            (state.element as MutableStateFlow<T>).value = value
        } else {
            val mutableStateFlow = MutableStateFlow(value)
            result.complete(ReadonlyStateFlow(mutableStateFlow, scope.coroutineContext.job))
            state.element = mutableStateFlow
        }
    }
}
