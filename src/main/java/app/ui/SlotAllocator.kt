/*
 * Contract to allocate a slot for a flow, and to free one, which returns continuations.
 */
package app.ui

import kotlin.coroutines.Continuation

internal abstract class SlotAllocator<F> {
    abstract fun allocateLocked(flow: F): Boolean
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
