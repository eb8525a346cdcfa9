package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlow(private val upstream: Flow<Result2<ApiError, CashOutScreenState>>) : Flow<AbstractBase3> {

    override suspend fun collect(collector: FlowCollector<AbstractBase3>) {
        // Wraps the downstream collector in an ItemListCollector before collecting upstream.
        upstream.collect(ItemListCollector<Any>(collector))
    }
}
