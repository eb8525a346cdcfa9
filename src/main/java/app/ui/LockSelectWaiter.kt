/*
 * Queues a select clause on a mutex. Resuming first claims the waiter with take and then wins the
 * select; completion runs block with the mutex and passes a callback that unlocks for the owner.
 */
package app.ui

import app.ui.startCoroutineCancellable

internal class LockSelectWaiter<R>(
    private val mutex: MutexOwner,
    owner: Any,
    @JvmField val select: SelectInstance<R>,
    @JvmField val block: suspend (Mutexoff) -> R
) : MutexWaiter(mutex, owner) {
    override fun tryResumeLockWaiter(): Boolean {
        return take() && select.trySelect()
    }

    override fun completeResumeLockWaiter() {
        block.startCoroutineCancellable(mutex, select.completion) { mutex.unlock(owner) }
    }

    override fun toString(): String = "LockSelect[$owner, $select] for ${mutex}"
}
