/*
 * A Scheduler that runs tasks on a thread pool and makes callers wait or wake on the task queue's
 * own monitor. now() returns nanoTime readings in the same unit that park() takes, so a caller can
 * compute a delay and park for it. unpark() notifies one thread parked on that queue. Both rely on
 * Object.wait and notify, so callers must hold the queue's monitor when they call them.
 */
package app.ui

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ExecutorDispatcher(threadFactory: ThreadFactory) : Scheduler {
    /**
     * The pool has no core threads, no practical thread limit and a SynchronousQueue. Each execute
     * hands the task to an idle thread or starts a new one, and idle threads end after 60 seconds.
     */
    private val executor = ThreadPoolExecutor(
        0,
        Integer.MAX_VALUE,
        60L,
        TimeUnit.SECONDS,
        SynchronousQueue<Runnable>(),
        threadFactory
    )

    override fun now(): Long = System.nanoTime()

    // Waits on the task queue's monitor for the given time, split into milliseconds and leftover nanoseconds.
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    @Throws(InterruptedException::class)
    override fun park(taskQueue: TaskQueue, nanoseconds: Long) {
        val milliseconds = nanoseconds / 1_000_000L
        val remainingNanos = nanoseconds - 1_000_000L * milliseconds
        // A delay of zero or less skips the wait, because wait(0, 0) would block until notified.
        // For example, 2_500_000 ns waits 2 ms plus 500_000 ns.
        if (milliseconds > 0L || nanoseconds > 0L) {
            (taskQueue as Object).wait(milliseconds, remainingNanos.toInt())
        }
    }

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    fun shutdown() {
        executor.shutdown()
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun unpark(taskQueue: TaskQueue) {
        (taskQueue as Object).notify()
    }

    override fun onIdle(taskQueue: TaskQueue) {
    }
}
