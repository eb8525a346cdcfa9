/*
 * Performing it on a MutexImpl swaps this descriptor in _state for EMPTY_UNLOCKED once atomicOp is
 * decided, else for atomicOp.
 */
package app.ui

class MutexStateOp(
    @JvmField val owner: LockDescriptor,
    override val atomicOp: AtomicOp<*>
) : OpDescriptor() {
    override fun perform(affected: Any?): Any? {
        val newState = if (atomicOp.isDecided)
            MutexSentinels.EMPTY_UNLOCKED else atomicOp
        (affected as MutexImpl)
            ._state.compareAndSet(this, newState)
        return null
    }
}
