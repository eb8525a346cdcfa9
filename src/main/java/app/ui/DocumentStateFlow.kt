package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets a Flow<T> of account results be used where a Flow<DocumentState> is expected.
 */
class DocumentStateFlow<T : CallResult<*, *>>(
    private val upstream: Flow<T>,
) : Flow<DocumentState> {
    override suspend fun collect(collector: FlowCollector<DocumentState>) {
        // Mapper interno que delega para o collector externo
        upstream.collect(DocumentStateCollector(collector))
    }
}
