package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * A flow that can merge context and buffer settings into itself.
 */
public interface FusableFlow<out T> : Flow<T> {
    /**
     * Returns a flow that combines this one with the given [context], [capacity]
     * and [onBufferOverflow] settings.
     */
    public fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T>
}
