package app.ui

/**
 * What a [TaskQueue] runs on: a clock, threads to run its workers, and a way to park the one
 * worker that waits for the next task due.
 */
interface Scheduler {
    /** The current time in nanoseconds, for task deadlines. */
    fun now(): Long

    /** Waits on [taskQueue]'s monitor for at most [nanoseconds]; the caller holds it. */
    @Throws(InterruptedException::class)
    fun park(taskQueue: TaskQueue, nanoseconds: Long)

    fun execute(runnable: Runnable)

    /** Wakes the worker parked on [taskQueue]. */
    fun unpark(taskQueue: TaskQueue)

    fun onIdle(taskQueue: TaskQueue)
}
