/*
 * A waiter node for a mutex queue. take lets exactly one caller claim the node through an atomic
 * compare-and-set, and dispose calls remove.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

// Removable mutex waiter node
internal abstract class MutexWaiter(
    private val mutexOwner: MutexOwner,
    @JvmField val owner: Any?
) : Operation(), Disposable {

    abstract fun tryResumeLockWaiter(): Boolean
    abstract fun completeResumeLockWaiter()

    @Volatile
    private var isTaken = 0

    /**
     * Returns true only for the first successful call, because later calls find isTaken already
     * set to 1.
     */
    fun take() = isTakenUpdater.compareAndSet(this, 0, 1)

    override fun dispose() { remove() }

    private companion object {
        private val isTakenUpdater =
            AtomicIntegerFieldUpdater.newUpdater(MutexWaiter::class.java, "isTaken")
    }
}
