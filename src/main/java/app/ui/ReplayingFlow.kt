package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Read-only view of a shared flow that keeps a reference to [job].
 */
public class ReplayingFlow<T>(
    flow: ReplayableFlow<T>,
    private val job: Job
) : ReplayableFlow<T> by flow, ResultSource3<T>, FusableFlow<T> {

    /**
     * Hands fusion to fuseSharedFlow with context, capacity and overflow policy passed through
     * unchanged.
     */
    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> {
        return fuseSharedFlow(context, capacity, onBufferOverflow)
    }
}
