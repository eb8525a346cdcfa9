/*
 * Merges several flows into one by collecting all of them at the same time and forwarding each
 * value as it arrives, so values from different sources interleave in arrival order. It builds on
 * the coroutines library's ChannelFlow: produceImpl opens a channel, and collectTo starts one
 * child coroutine per source that sends into it. The default capacity of -2 is the library's
 * Channel.BUFFERED value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch

@OptIn(InternalCoroutinesApi::class)
class MergedFlow<T>(
    private val flows: Iterable<Flow<T>>,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(coroutineContext, capacity, onBufferOverflow) {
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        // Called when operators such as buffer or flowOn change the context, capacity or overflow
        // policy; it keeps the same source flows.
        return MergedFlow(flows, context, capacity, onBufferOverflow)
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        // The produce scope closes the channel only after collectTo and every coroutine it
        // launched have finished, so an empty flows list yields a flow that completes at once.
        return scope.produce(context, capacity, collectToFun)
    }

    // Every source flow is collected in its own coroutine, all sending into the same channel.
    override suspend fun collectTo(scope: ProducerScope<T>) {
        val collector = SendingCollector(scope)
        for (flow in flows) {
            // collectTo returns as soon as all children are launched, and a failure in any child
            // cancels the producer and its siblings.
            scope.launch {
                flow.collect(collector)
            }
        }
    }
}
