/*
 * Flow operator that runs transform on upstream values through a channel-based flow, collecting
 * upstream inside a coroutineScope by way of a LatestCollector. create returns a copy with the
 * same transform and upstream but the given context, capacity and overflow policy.
 */
package app.ui

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowTransform<T, R>(
    internal val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBase<T, R>(flow, context, capacity, onBufferOverflow) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<R> = ChannelFlowTransform(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        // With assertions on, the collector must be a SendingCollector; any other collector throws
        // AssertionError.
        if (ASSERTIONS_ENABLED && collector !is SendingCollector<*>) {
            throw AssertionError()
        }
        // coroutineScope does not return until children started in the scope passed to
        // LatestCollector finish, and it cancels them if collection fails.
        coroutineScope {
            flow.collect(
                LatestCollector<T, R>(
                    Ref.ObjectRef<Any?>(),
                    this,
                    this@ChannelFlowTransform,
                    collector
                )
            )
        }
    }
}
