package app.ui

class MappedFlow4<T : Any, R : Any>(
    private val upstream: ValueFlow<T>,
    private val transform: CpfPixKeyViewModel
) : ValueFlow<R> {

    override suspend fun collect(collector: ValueCollector<R>) {
        // Every collect starts a new upstream collection, with each value passed through
        // transform.
        upstream.collect(SourceFlowCollector(collector as ValueCollector<Any?>, transform))
    }

}
