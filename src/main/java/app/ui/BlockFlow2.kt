package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A cold flow whose values are produced by [block], which runs in the flow's context
 * with a [ChannelScope] as its receiver.
 */
internal open class BlockFlow2<T>(
    private val block: suspend ChannelScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2, // buffered capacity
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Returns a copy with new settings but the same block, so each copy runs it again.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> =
        BlockFlow2(block, context, capacity, onBufferOverflow)

    /**
     * Runs block once per collection and returns only when block finishes.
     */
    override suspend fun collectTo(scope: ChannelScope<T>) {
        block(scope)
    }

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
