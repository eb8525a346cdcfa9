/*
 * Keeps a named, time-ordered list of pending jobs for a shared dispatcher. Every change locks on
 * the dispatcher object, and the dispatcher is told through updateQueue whenever the head of
 * futureTasks changes or cancelable jobs are removed. schedule turns work away after shutdown, and
 * insertTask places a job by its run time. kick and shutdown remove cancelable jobs, and idleLatch
 * returns the latch of a LatchTask queued at the current time.
 */
package app.ui

import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.logging.Level

class TaskQueue2(
    val dispatcher: TaskQueue,
    val name: String
) {
    /**
     * Job currently running, if any, which removeCancelledTasks and idleLatch read under the
     * dispatcher lock.
     */
    var activeTask: Job? = null
    /**
     * Set by shutdown; after that, schedule drops cancelable jobs and rejects all others.
     */
    var shutdown: Boolean = false
    /**
     * Set when removeCancelledTasks finds the active job cancelable; the running job is flagged,
     * not removed.
     */
    var cancelled: Boolean = false
    /**
     * Pending jobs sorted by sequence, their absolute run time in backend nanoseconds, with index
     * 0 due first.
     */
    val futureTasks = mutableListOf<Job>()


    override fun toString(): String = name


    /**
     * Copies under the lock, so callers can iterate without holding the dispatcher.
     */
    fun getFutureTasksSnapshot(): List<Job> = synchronized(dispatcher) {
        futureTasks.toList()
    }


    /**
     * After shutdown, a cancelable job is logged and dropped, while any other job throws
     * RejectedExecutionException. Otherwise the dispatcher is notified only when the job became
     * the new head.
     */
    fun schedule(task: Job, delayNanos: Long = 0L) {
        synchronized(dispatcher) {
            if (shutdown) {
                if (task.cancelable) {
                    if (TaskQueue.logger.isLoggable(Level.FINE)) {
                        TimedLogger.logDebug(task, this, HiddenStrings.decodeString(27301))
                    }
                    return
                }
                if (TaskQueue.logger.isLoggable(Level.FINE)) {
                    TimedLogger.logDebug(task, this, HiddenStrings.decodeString(27302))
                }
                throw RejectedExecutionException()
            }

            if (insertTask(task, delayNanos, false)) {
                dispatcher.updateQueue(this)
            }
        }
    }


    /**
     * Wraps the Long-returning block in a BlockTask and schedules it after delayNanos.
     */
    inline fun schedule(
        name: String,
        delayNanos: Long = 0L,
        noinline block: () -> Long
    ) {
        schedule(BlockTask(name, block), delayNanos)
    }


    /**
     * Wraps the block in a DaemonBlockTask, daemon by default, and schedules it.
     */
    inline fun schedule(
        name: String,
        delayNanos: Long = 0L,
        daemon: Boolean = true,
        noinline block: () -> Unit
    ) {
        schedule(DaemonBlockTask(name, daemon, block), delayNanos)
    }


    /**
     * Callers in this class hold the dispatcher lock first. Returns true only when the job lands
     * at the head. Re-scheduling keeps the earlier time: with now=1000 and an existing sequence of
     * 1500, delay 200 gives 1200, so the job is removed and reinserted, while delay 800 gives 1800
     * and returns false unchanged.
     */
    fun insertTask(task: Job, delayNanos: Long, recurrence: Boolean): Boolean {
        task.attachParent(this)
        val now = dispatcher.getBackend().now()
        val executionTime = now + delayNanos

        // If the task is already scheduled, take the earlier of the two times.
        val existingIndex = futureTasks.indexOf(task)
        if (existingIndex != -1) {
            if (task.sequence <= executionTime) {
                if (TaskQueue.logger.isLoggable(Level.FINE)) {
                    TimedLogger.logDebug(task, this, HiddenStrings.decodeString(27304))
                }
                return false
            }
            futureTasks.removeAt(existingIndex)
        }
        task.sequence = executionTime
        if (TaskQueue.logger.isLoggable(Level.FINE)) {
            val tookMessage = when {
                recurrence -> HiddenStrings.decodeString(27305) + TimedLogger.formatElapsed(executionTime - now)
                else -> HiddenStrings.decodeString(27306) + TimedLogger.formatElapsed(executionTime - now)
            }
            TimedLogger.logDebug(task, this, tookMessage)
        }
        // Insert in chronological order. Always compare deltas because nanoTime() is permitted to wrap.
        val insertIndex = futureTasks.indexOfFirst { it.sequence - now > delayNanos }.takeIf { it != -1 } ?: futureTasks.size

        // The index is the first job whose remaining delta exceeds delayNanos. With now=1000,
        // sequences 1100 and 1300 and delay 200, the deltas are 100 and 300, so the job goes in at
        // index 1. Jobs with equal times stay in arrival order.
        futureTasks.add(insertIndex, task)
        return insertIndex == 0
    }

    fun kick() {
        // Throws when the caller holds this queue's own monitor and assertions are on, then
        // removes cancelable jobs under the dispatcher lock.
        if (ByteUtil.assertionsEnabled && Thread.holdsLock(this)) throw AssertionError(HiddenStrings.decodeString(27293) + Thread.currentThread().name + HiddenStrings.decodeString(27294) + this)
        synchronized(dispatcher) {
            if (removeCancelledTasks()) {
                dispatcher.updateQueue(this)
            }
        }
    }



    /**
     * Marks the queue shut before removing cancelable jobs, so no new cancelable job can slip in.
     * Pending jobs that are not cancelable stay queued.
     */
    fun shutdown() {
        if (ByteUtil.assertionsEnabled && Thread.holdsLock(this)) throw AssertionError(HiddenStrings.decodeString(27307) + Thread.currentThread().name + HiddenStrings.decodeString(27308) + this)
        synchronized(dispatcher) {
            shutdown = true
            if (removeCancelledTasks()) {
                dispatcher.updateQueue(this)
            }
        }
    }

    /**
     * Takes no lock itself, so callers must hold the dispatcher lock. The loop walks backward so
     * that removeAt never shifts unvisited indices. The result is true only if a pending job was
     * removed, because flagging the active job does not count.
     */
    fun removeCancelledTasks(): Boolean {
        // If the active task is cancelable, mark it as canceled.
        activeTask?.takeIf { it.cancelable }?.let {
            cancelled = true
        }

        // Remove each cancelable future tasks.
        var found = false
        for (i in futureTasks.lastIndex downTo 0) {
            if (futureTasks[i].cancelable) {
                val canceledTask = futureTasks[i]
                if (TaskQueue.logger.isLoggable(Level.FINE)) {
                    TimedLogger.logDebug(canceledTask, this, HiddenStrings.decodeString(27295))
                }
                futureTasks.removeAt(i)
                found = true
            }
        }
        return found
    }

    /**
     * An idle, empty queue returns a latch already at zero. Otherwise an existing LatchTask,
     * active or pending, is reused so that all waiters share one latch. Only when none exists is a
     * new one inserted with zero delay, which places it after jobs already due.
     */
    fun idleLatch(): CountDownLatch = synchronized(dispatcher) {
        // If the queue is busy or work is scheduled, schedule a no-op task that we can await.
        if (activeTask == null && futureTasks.isEmpty()) {
            return CountDownLatch(0)
        }

        // Reuse the existing idle latch task if it exists.
        val activeTask2 = activeTask
        if (activeTask2 is LatchTask) {
            return activeTask2.latch
        }
        for (futureTask in futureTasks) {
            if (futureTask is LatchTask) {
                return futureTask.latch
            }
        }

        // Create a new no-op task to wait on.
        val idleLatch = LatchTask()
        if (insertTask(idleLatch, 0L, false)) {
            dispatcher.updateQueue(this)
        }
        return idleLatch.latch
    }

}
