package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * A flow that can merge context and buffer settings into itself.
 */
public interface FusableFlow<out T> : ConcurrentFlow<T> {
    /**
     * Returns a flow that combines this one with the given [context], [capacity]
     * and [onBufferOverflow] settings.
     */
    public fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflowPolicy): ConcurrentFlow<T>
}
