package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow3(private val upstream: Flow<UiEvent>) : Flow<UiEvent> {
    /**
     * Each collect starts a fresh upstream collection, with every value passed through the
     * wrapper.
     */
    override suspend fun collect(collector: FlowCollector<UiEvent>) {
        upstream.collect(ResultMappingCollector<Any?>(collector) as FlowCollector<UiEvent>)
    }
}

/** Each contacts result as the transfer home state: the contacts on success, TransferContactsError on failure. */
@Suppress("UNCHECKED_CAST")
fun Flow<CallResult<*, *>>.mapToResourceState(): Flow<UiEvent> = MappedFlow3(this as Flow<UiEvent>)
