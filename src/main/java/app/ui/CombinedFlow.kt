package app.ui

class CombinedFlow(
    private val flows: Array<ValueFlow<Any?>>,
    private val transform: Function2<Any?, Any?, Any?>
) : ValueFlow<Any?> {
    /**
     * Each collect call starts its own combination over all the source flows.
     */
    override suspend fun collect(collector: ValueCollector<Any?>) {
        FlowCombiner.combineInternal(
            collector,
            flows,
            ZipArrays.nullArrayFactory(),
            ZipArrays14(transform, null)
        )
    }
}
