package app.ui

import kotlin.jvm.internal.Ref

class SourceFlowCollector<T>(
    private val upstream: ValueCollector<Any?>,
    private val transform: CpfPixKeyViewModel
) : ValueCollector<T> {
    
    override suspend fun emit(value: T) {

        val on = value as ValueFlow<*>

        val result = Ref.ObjectRef<CpfKeyOfferState>()
        // Empty2 marks no value, so a flow that emits nothing forwards Empty2 upstream.
        result.element = Empty2

        on.collect(
            CpfCollector(transform, result)
        )

        upstream.emit(result.element)
    }
}
