/*
 * Queue whose elements live in a chain of LockFreeNode segments reached through _cur. Each
 * operation loops over the same steps: act on the current node, and when that node refuses, swing
 * _cur to cur.next() with compare-and-set and retry.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal open class LockFreeQueue<E : Any>(singleConsumer: Boolean) {
    @Volatile
    private var _cur: Any = LockFreeNode<E>(8, singleConsumer)

    val isEmpty: Boolean get() = (_cur as LockFreeNode<*>).isEmpty
    val size: Int get() = (_cur as LockFreeNode<*>).size

    val isClosed: Boolean get() = (_cur as LockFreeNode<*>).isClosed

    fun close() {
        while (true) {
            val cur = _cur as LockFreeNode<E>
            if (cur.close()) return
            // A failed compareAndSet means another call already moved _cur; the loop rereads it
            // either way.
            curUpdater.compareAndSet(this, cur, cur.next())
        }
    }

    fun addLast(element: E): Boolean {
        while (true) {
            val cur = _cur as LockFreeNode<E>
            // 0: added, 1: node frozen, move on to the next one, 2: rejected
            when (cur.addLast(element)) {
                0 -> return true
                1 -> curUpdater.compareAndSet(this, cur, cur.next())
                2 -> return false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): E? {
        while (true) {
            val cur = _cur as LockFreeNode<E>
            val result = cur.removeFirstOrNull()
            // Any result other than REMOVE_FROZEN, null included, is returned; REMOVE_FROZEN means
            // retry on the next node.
            if (result !== LockFreeNode.REMOVE_FROZEN) return result as E?
            curUpdater.compareAndSet(this, cur, cur.next())
        }
    }

    fun <R> map(transform: (E) -> R): List<R> {
        // Reads only the node held in _cur at this moment.
        return (_cur as LockFreeNode<E>).map(transform)
    }

    private companion object {
        val curUpdater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java,
            Any::class.java,
            "_cur"
        )
    }
}
