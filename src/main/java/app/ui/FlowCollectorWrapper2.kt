package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets a Flow<T> of account results be used where a Flow<Marker17> is expected.
 */
class FlowCollectorWrapper2<T : Result2<*, *>>(
    private val upstream: Flow<T>,
) : Flow<Marker17> {
    override suspend fun collect(collector: FlowCollector<Marker17>) {
        // Mapper interno que delega para o collector externo
        upstream.collect(FlowMapper2(collector))
    }
}
