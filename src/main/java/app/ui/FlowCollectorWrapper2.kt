package app.ui

/**
 * Lets a ValueFlow<T> of account results be used where a ValueFlow<Marker17> is expected.
 */
class FlowCollectorWrapper2<T : CallResult<*, *>>(
    private val upstream: ValueFlow<T>,
) : ValueFlow<Marker17> {
    override suspend fun collect(collector: ValueCollector<Marker17>) {
        // Mapper interno que delega para o collector externo
        upstream.collect(FlowMapper2(collector))
    }
}
