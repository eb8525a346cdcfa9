package app.ui

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * A timeout that a caller enters before an operation and leaves again after it.
 */
open class TimeoutScope : TimeoutBase() {
    /** The next timeout in the queue. */
    private var parent: TimeoutScope? = null

    private var timedOut: Boolean = false

    /** The time when this timeout should fire. */
    private var deadline = 0L

    fun enter() {
        val timeoutNanos = getTimeoutNanos()
        val hasDeadline = getHasDeadline()
        if (timeoutNanos == 0L && !hasDeadline) {
            return // No timeout and no deadline? Don't bother with the queue.
        }
        // Scheduling happens only when a timeout or a deadline is set.
        schedule(this, timeoutNanos, hasDeadline)
    }

    fun isExpired(): Boolean {
        return timed_out(this)
    }

    /**
     * Positive while the deadline is still ahead; for example, deadline 500 and untilNanos 200
     * leave 300.
     */
    private fun remainingTime(untilNanos: Long): Long = deadline - untilNanos

    fun wrap(sink: BufferSink): BufferSink = TimedSink(this, sink)

    fun wrap(source: Source): Source = TimedSource(this, source)

    inline fun <T> runWithTimeout(block: () -> T): T {
        // Only a normal completion is turned into a timeout exception in the finally block.
        var throwOnTimeout = false
        enter()
        try {
            val result = block()
            throwOnTimeout = true
            return result
        } catch (e: IOException) {
            // An IOException raised after expiry becomes a timeout exception, with the original
            // kept as its cause.
            throw if (isExpired()) timeoutException(e) else e
        } finally {
            val didTimeOut = isExpired()
            // Only after normal completion; a failed block keeps its own exception rather than
            // having it replaced here.
            if (didTimeOut && throwOnTimeout) {
                throw timeoutException(null)
            }
        }
    }

    fun timeoutException(cause: IOException?): IOException {
        return onTimedOut(cause)
    }

    /**
     * Creates the exception used when the timeout has elapsed. By default it is an
     * [InterruptedIOException] with [cause] attached; subclasses may override this.
     */
    open fun onTimedOut(cause: IOException?): IOException {
        val e = InterruptedIOException(HiddenStrings.decodeString(28833))
        // The cause is attached only when one is given.
        if (cause != null) e.initCause(cause)
        return e
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun timedOut() {
    }

    companion object {
        private var current: TimeoutScope? = null

        /** Sixty seconds, in milliseconds. */
        private val TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(60)

        /** [TIMEOUT_MILLIS] in nanoseconds. */
        val TIMEOUT_NANOS: Long = TimeUnit.MILLISECONDS.toNanos(TIMEOUT_MILLIS)
    }
}
