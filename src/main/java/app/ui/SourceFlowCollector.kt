/*
 * Collects each received inner Flow through a CpfCollector that writes into a shared holder, then
 * emits the holder's final state, which stays Empty2 unless the collector replaces it.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceFlowCollector<T>(
    private val upstream: FlowCollector<Any?>,
    private val transform: CpfPixKeyViewModel
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {

        val on = value as Flow<*>

        val result = Ref.ObjectRef<CpfKeyOfferState>()
        result.element = Empty2

        on.collect(
            CpfCollector(transform, result)
        )

        upstream.emit(result.element)
    }
}
