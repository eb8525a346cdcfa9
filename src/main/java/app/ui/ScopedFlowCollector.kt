package app.ui

import kotlinx.coroutines.CoroutineScope

class ScopedFlowCollector(
    private val block: suspend CoroutineScope.(ValueCollector<Any?>) -> Unit,
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        // Each collect call runs block afresh with the given collector.
        flowScope {
            block(collector)
        }
    }
}
