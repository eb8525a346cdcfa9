package app.ui

import java.util.logging.Level

internal object TimedLogger {
    /**
     * Logs [message] for [job] in [queue] at the fine level.
     *
     * @param job the job the message belongs to.
     * @param queue the queue the job belongs to.
     * @param message the message to log.
     */
    fun logDebug(job: Job, queue: TaskQueue2, message: String) {
        logMessage(job, queue, message)
    }

    /**
     * Builds and logs a message only when fine logging is enabled.
     *
     * @param job the job the message belongs to.
     * @param queue the queue the job belongs to.
     * @param message a lambda that returns the message to log.
     */
    fun logLazy(job: Job, queue: TaskQueue2, message: () -> String) {
        // The message lambda is only invoked when FINE is loggable, so its cost is skipped
        // otherwise.
        if (TaskQueue.logger.isLoggable(Level.FINE)) {
            logDebug(job, queue, message.invoke())
        }
    }

    /**
     * Runs [task] and, when fine logging is enabled, logs its start and the time it took
     * to finish or to fail.
     *
     * @param job the job being executed.
     * @param queue the queue the job belongs to.
     * @param task the task to measure.
     * @return the task's return value.
     */
    inline fun <T> measureAndLog(job: Job, queue: TaskQueue2, task: () -> T): T {
        // The level is read once, so the start message and the elapsed-time message stay paired
        // even if the level changes while the task runs.
        val shouldLog = TaskQueue.logger.isLoggable(Level.FINE)
        // -1 is never used in a calculation, because every read of it is behind shouldLog.
        val startTimeNanos = if (shouldLog) queue.dispatcher.getBackend().now() else -1L

        if (shouldLog) {
            logDebug(job, queue, StringTable.decodeString(7297))
        }

        val result = try {
            task()
        } catch (e: Throwable) {
            if (shouldLog) {
                val elapsedNanos = queue.dispatcher.getBackend().now() - startTimeNanos
                logDebug(job, queue, StringTable.decodeString(7299) + formatElapsed(elapsedNanos))
            }
            throw e
        }
        if (shouldLog) {
            val elapsedNanos = queue.dispatcher.getBackend().now() - startTimeNanos
            logDebug(job, queue, StringTable.decodeString(7298) + formatElapsed(elapsedNanos))
        }
        return result
    }

    private fun logMessage(job: Job, queue: TaskQueue2, message: String) {
        TaskQueue.logger.fine (
            "${queue.name} ${String.format(StringTable.decodeString(7291), message)}${StringTable.decodeString(7293)}${job.name}"
        )
    }

    /**
     * Formats a duration given in nanoseconds, rounded to the nearest second, millisecond or microsecond.
     */
    fun formatElapsed(ns: Long): String {
        val result: String
        // Results are rounded to the nearest unit, and the thresholds move to the next unit before
        // rounding reaches 1000. For example, 999_499 ns gives 999 µs, while 999_500 ns gives
        // (1_499_500)/1_000_000 = 1 ms. Negative values round away from zero.
        when {
            ns <= -999_500_000 -> result = ((ns - 500_000_000) / 1_000_000_000).toString() + StringTable.decodeString(7286)
            ns <= -999_500 -> result = ((ns - 500_000) / 1_000_000).toString() + StringTable.decodeString(7287)
            ns <= 0 -> result = ((ns - 500) / 1_000).toString() + StringTable.decodeString(7288)
            ns < 999_500 -> result = ((ns + 500) / 1_000).toString() + StringTable.decodeString(7288)
            ns < 999_500_000 -> result = ((ns + 500_000) / 1_000_000).toString() + StringTable.decodeString(7287)
            else -> result = ((ns + 500_000_000) / 1_000_000_000).toString() + StringTable.decodeString(7286)
        }
        // The rounded value and its unit are inserted into a fixed format pattern.
        return String.format(StringTable.decodeString(7289), result)
    }
}
