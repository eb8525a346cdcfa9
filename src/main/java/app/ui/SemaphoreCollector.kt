package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Semaphore

/**
 * Limits how many inner flows are collected at once: each emit holds one permit until its inner
 * collection finishes.
 */
internal class SemaphoreCollector<T>(
    private val parentJob: Job?,
    private val limiter: Semaphore,
    private val collectionScope: ChannelScope<in T>,
    private val delegate: Collector<T>
) : FlowCollector<Flow<T>> {

    override suspend fun emit(flow: Flow<T>) {
        // A cancelled parent throws here, before a permit is taken, so no permit is lost.
        parentJob?.ensureActive()
        limiter.acquire()
        // Each inner flow is collected in its own coroutine; its permit is returned once collection ends.
        collectionScope.launch {
            try {
                flow.collect(delegate)
            } finally {
                // Runs even if collection fails or is cancelled, so the permit always returns.
                limiter.release()
            }
        }
    }
}
