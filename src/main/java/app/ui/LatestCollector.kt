package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import app.ui.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * Each new value cancels the transform still running for the previous value, so only the latest
 * value's transform completes.
 */
internal class LatestCollector<T>(
    private var previousFlow: Job?,
    private val coroutineScope: CoroutineScope,
    private val flowTransform: FlowTransform<T>,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Cancel the previous transform and wait until it has finished.
        previousFlow?.run {
            cancel(ChildCancelledException())
            // Joining keeps the old and new transforms from emitting concurrently.
            join()
        }
        // Start the new transform in the current thread until it first suspends.
        previousFlow = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            flowTransform.transform(collector, value)
        }
    }
}
