/*
 * Keeps a singly linked chain of TimeoutScope nodes, linked through each node's parent field and
 * hanging off a sentinel head in TimeoutScope.current. The chain is ordered by remaining time. The
 * first schedule creates the head and starts a QueueWorkerThread, and cancel unlinks a node.
 * takeNext hands back expired nodes. Every method uses the TimeoutScope class object as its lock
 * and wait/notify monitor. takeNext takes no lock itself, so its caller must already hold that
 * monitor.
 */
package app.ui

internal class TimedWaitQueue {

    /**
     * A nonzero deadline with the flag set uses the earlier of now + deadline and the node's
     * deadlineTime(). A nonzero deadline alone uses now + deadline, and zero with the flag uses
     * deadlineTime() unchanged. Zero without the flag raises an AssertionError, and a node already
     * marked in-queue raises an IllegalStateException.
     */
    private fun scheduleNode(value: TimeoutScope, deadline: Long, isMillis: Boolean) = synchronized(TimeoutScope::class.java) {
        if (TimeoutScope.Companion.getInQueue(value)) {
            throw IllegalStateException(StringTable.get(5194).toString())
        }
        TimeoutScope.Companion.setInQueue(value, true)
        if (TimeoutScope.Companion.getCurrent() == null) {
            TimeoutScope.Companion.setCurrent(TimeoutScope())
            QueueWorkerThread().start()
        }
        val now: Long = java.lang.System.nanoTime()
        if (!(deadline == 0L)) {
            if (isMillis) {
                TimeoutScope.Companion.setDeadline(value, now + Math.min(deadline, value.deadlineTime() - now))
            } else {
                TimeoutScope.Companion.setDeadline(value, now + deadline)
            }
        } else if (isMillis) {
            TimeoutScope.Companion.setDeadline(value, value.deadlineTime())
        } else {
            throw AssertionError()
        }
        val value2: Long = TimeoutScope.Companion.remainingTime(value, now)
        var prev: TimeoutScope = TimeoutScope.Companion.getCurrent()!!
        // Keep the queue ordered by remaining time
        while(true) {
            
            if (!(prev.parent != null)) {
                break
            }
            // Because the test is strict less-than, a new node with the same remaining time as an
            // existing one goes after it. For example, remaining times 5 and 10 plus a new 7 give
            // the order 5, 7, 10.
            if (value2 < TimeoutScope.Companion.remainingTime(prev.parent!!, now)) {
                break
            }
            prev = prev.parent!!
        }
        value.parent = prev.parent
        prev.parent = value
        if (prev === TimeoutScope.Companion.getCurrent()) {
            // Wake the worker when the new node is now the first to expire
            (TimeoutScope::class.java as java.lang.Object).notify()
        }
        Unit
    }

    /**
     * Returns false if the node was not marked in-queue, or if it was found and unlinked. Returns
     * true if it was marked but is no longer in the chain, because takeNext already removed it.
     */
    private fun removeNode(value: TimeoutScope): Boolean = synchronized(TimeoutScope::class.java) {
        if (!TimeoutScope.Companion.getInQueue(value)) {
            return false
        }
        TimeoutScope.Companion.setInQueue(value, false)
        var prev: TimeoutScope? = TimeoutScope.Companion.getCurrent()
        while(true) {
            
            if (prev != null) {
                if (prev.parent === value) {
                    break
                }
                prev = prev.parent
            } else {
                return true
            }
        }
        prev!!.parent = value.parent
        value.parent = null
        false
    }

    @Throws(InterruptedException::class)
    fun takeNext(): TimeoutScope? {
        val currentHead: TimeoutScope = TimeoutScope.Companion.getCurrent()!!
        val next: TimeoutScope? = currentHead.parent
        var oldDurationNs: Long
        if (next == null) {
            val tStart: Long = java.lang.System.nanoTime()
            (TimeoutScope::class.java as java.lang.Object).wait(TimeoutScope.Companion.getIDLE_TIMEOUT_MILLIS())
            // The head itself is returned once the queue stayed empty for the whole idle timeout
            if (TimeoutScope.Companion.getCurrent()!!.parent != null || java.lang.System.nanoTime() - tStart < TimeoutScope.Companion.getIDLE_TIMEOUT_NANOS()) {
                return null
            }
            return TimeoutScope.Companion.getCurrent()
        }
        // The remaining time is split into the millis and nanos that Object.wait takes, so
        // 2,500,000 ns becomes wait(2, 500000). Null is returned after the wait so the caller
        // polls again.
        val waitNanos: Long = TimeoutScope.Companion.remainingTime(next, java.lang.System.nanoTime())
        if (waitNanos > 0) {
            oldDurationNs = waitNanos / 1000000
            (TimeoutScope::class.java as java.lang.Object).wait(oldDurationNs, (waitNanos - oldDurationNs * 1000000).toInt())
            return null
        }
        // The node has expired, so it is unlinked and returned. Its in-queue flag stays set, and
        // that is why a later cancel returns true.
        TimeoutScope.Companion.getCurrent()!!.parent = next.parent
        next.parent = null
        return next
    }

    companion object {
        @JvmStatic
        fun schedule(queue: TimedWaitQueue, node: TimeoutScope, timeoutMillis: Long, timeoutExpired: Boolean) {
            queue.scheduleNode(node, timeoutMillis, timeoutExpired)
        }

        @JvmStatic
        fun cancel(queue: TimedWaitQueue, node: TimeoutScope): Boolean {
            return queue.removeNode(node)
        }
    }
}
