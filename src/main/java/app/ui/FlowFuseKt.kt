package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Calls [FusibleFlow.fuse], using the default value for each argument whose bit is set in [mask]
 * (1: context, 2: capacity, 4: onBufferOverflow).
 */
fun <T> fuseWithDefaults(
    flow: FusibleFlow<T>,
    context: CoroutineContext?,
    capacity: Int,
    onBufferOverflow: BufferOverflow?,
    mask: Int,
    superCallMarker: Any?
): Flow<T> {
    // A non-null marker means a super call, which this path cannot handle.
    if (superCallMarker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse")
    }
    // Unmasked context and onBufferOverflow must be non-null, or !! throws NullPointerException.
    return flow.fuse(
        if ((mask and 1) != 0) EmptyCoroutineContext else context!!,
        if ((mask and 2) != 0) -3 else capacity,
        if ((mask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow!!
    )
}
