package app.ui

internal class MappedFlow2(
    private val upstream: ValueFlow<AbstractSupport>,
    private val transform: SessionViewModel3
) : ValueFlow<AbstractSupport> {
    override suspend fun collect(collector: ValueCollector<in AbstractSupport>) {
        // Each collect call wraps the downstream collector in a new SelectionEmitter that applies
        // transform.
        upstream.collect(SelectionEmitter(categoryBus = collector, transformation = transform))
    }
}
