package app.ui

class MappedFlow3(private val upstream: Flow2<UiEvent>) : Flow2<UiEvent> {
    /**
     * Each collect starts a fresh upstream collection, with every value passed through the
     * wrapper.
     */
    override suspend fun collect(collector: ValueCollector<UiEvent>) {
        upstream.collect(ResultMappingCollector<Any?>(collector) as ValueCollector<UiEvent>)
    }
}

/** Each contacts result as the transfer home state: the contacts on success, EmptyMarkerEvent on failure. */
@Suppress("UNCHECKED_CAST")
fun Flow2<CallResult<*, *>>.mapToResourceState(): Flow2<UiEvent> = MappedFlow3(this as Flow2<UiEvent>)
