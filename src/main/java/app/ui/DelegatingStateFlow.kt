/*
 * Wraps a StateValueFlow, delegating all of its members to kc, and adds fuse, which hands this
 * wrapper and the requested context, capacity and overflow strategy to cytator.fuseStateFlow.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

@Suppress("kotlin:S6515")
internal class DelegatingStateFlow<T> (
    kc: app.ui.StateValueFlow<T>,
    private val job: app.ui.TaskHandle
) : app.ui.StateValueFlow<T> by kc,
    app.ui.ResultSource3<T>,
    app.ui.FusableFlow<T> {
    override fun fuse(
        context: kotlin.coroutines.CoroutineContext,
        capacity: Int,
        onBufferOverflow: app.ui.OverflowStrategy
    ): Flow<T> =
        cytator.fuseStateFlow(
            ssf = this,
            context = context,
            capacity = capacity,
            onBufferOverflow = onBufferOverflow
        )
}
