/*
 * Drains a TaskQueue on one thread and stops as soon as the queue yields no task. Each task is
 * taken while holding the queue's lock and then run outside it. When FINE logging is on, a start
 * line and then a finish or failure line with the elapsed time are logged.
 */
package app.ui

import java.util.logging.Level

internal class QueueWorker(private val queue: TaskQueue) : Runnable {
    override fun run() {
        while (true) {
            val task = synchronized(queue) {
                queue.nextTask()
            } ?: return
            // The task must have a parent; a null parent throws here.
            val parent = task.parent!!
            val loggingEnabled = TaskQueue.logger.isLoggable(Level.FINE)
            // Stays -1 when logging is off and is read only when logging is on.
            var startNanos = -1L
            if (loggingEnabled) {
                startNanos = parent.dispatcher.getBackend().now()
                TimedLogger.logDebug(task, parent, StringTable.get(43101))
            }
            // Tells the finished log line apart from the failed one.
            var completedNormally = false
            try {
                try {
                    TaskQueue.runTaskFor(queue, task)
                } catch (e: Throwable) {
                    // Resubmit this worker before the failure propagates.
                    queue.getBackend().execute(this)
                    // Because the worker was resubmitted first, a new run keeps draining the queue
                    // while this thread ends with the error.
                    throw e
                }
                completedNormally = true
            } finally {
                // Runs on success and on failure alike, so the closing log line is written even
                // when the task throws.
                if (loggingEnabled) {
                    val durationNanos = parent.dispatcher.getBackend().now() - startNanos
                    if (completedNormally) {
                        TimedLogger.logDebug(task, parent, StringTable.get(43102) + TimedLogger.formatElapsed(durationNanos))
                    } else {
                        TimedLogger.logDebug(task, parent, StringTable.get(43103) + TimedLogger.formatElapsed(durationNanos))
                    }
                }
            }
        }
    }
}
