package app.ui

import app.ui.AbortFlowException

internal class TakeWhileCollector2(
    private val takeWhile: ValueFlow<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        val n = FilterCollector(predicate, collector)
        try {
            takeWhile.collect(n)
        } catch (e: AbortFlowException) {
            // Only an abort raised by this collector ends collection quietly; any other abort is
            // rethrown.
            e.checkOwnership(n)
        }
    }
}
