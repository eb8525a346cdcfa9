package app.ui

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.NANOSECONDS

/**
 * This timeout uses the nanotime clock to provide two features:
 *
 *  * **A deadline.** An operation may have a deadline. If it doesn't complete before the deadline
 *    elapses, an [InterruptedIOException] is thrown. Deadlines apply to the entire operation.
 *
 *  * **A uniform timeout.** Each wait can time out if it isn't notified within a configurable
 *    number of nanoseconds.
 */
public open class Timeout {

  /** The current timeout, in nanoseconds. */
  private var timeoutNanos: Long = 0L

  /** True if the current timeout has a deadline. */
  private var hasDeadline: Boolean = false

  /** The current deadline on the [System.nanoTime] clock. */
  private var deadlineNanoTime: Long = 0L

  /**
   * Sets the maximum time to wait before a blocking operation completes. The default timeout
   * is zero, which will cause a wait to last an unbounded time. If a wait exceeds the timeout,
   * an [InterruptedIOException] is thrown.
   *
   * Use [deadline] when you only have an overall time limit for the whole operation.
   *
   * Setting the timeout to zero disables uniform timeouts.
   */
  open fun timeout(timeout: Long, unit: TimeUnit): Timeout {
    // Rejects negative values; zero is allowed and means no per-wait timeout.
    require(timeout >= 0) { "${HiddenStrings.decodeString(8748)}$timeout" }
    // TimeUnit.toNanos saturates at Long.MAX_VALUE instead of overflowing.
    this.timeoutNanos = unit.toNanos(timeout)
    return this
  }

  /** Returns the timeout in nanoseconds, or 0 for no timeout. */
  open fun timeoutNanos(): Long = timeoutNanos

  /** Returns true if the current timeout has a deadline. */
  open fun hasDeadline(): Boolean = hasDeadline

  /** Returns the deadline on the [System.nanoTime] clock. */
  open fun deadlineNanoTime(): Long {
    // Throws when no deadline is set, so callers check hasDeadline first.
    if (!hasDeadline) throw IllegalStateException(HiddenStrings.decodeString(8742))
    return deadlineNanoTime
  }

  /**
   * Sets the deadline, on the [System.nanoTime] clock, by which the current blocking operation
   * must complete. Operations that exceed their deadline throw an [InterruptedIOException].
   *
   * Use [timeout] when you want to guarantee that each wait takes no longer than a certain
   * timeout duration.
   */
  open fun setDeadlineNanoTime(nanoTime: Long): Timeout {
    this.hasDeadline = true
    this.deadlineNanoTime = nanoTime
    return this
  }

  /**
   * A convenience method that calls [setDeadlineNanoTime] with now + `duration`. Returns this
   * timeout.
   */
  fun deadline(duration: Long, unit: TimeUnit): Timeout {
    // Only a positive duration is accepted here, but setDeadlineNanoTime accepts any value,
    // including a past one.
    require(duration > 0) { "${HiddenStrings.decodeString(8741)}$duration" }
    return setDeadlineNanoTime(System.nanoTime() + unit.toNanos(duration))
  }

  /** Clears the timeout. Operating system timeouts may still apply. */
  open fun clearTimeout(): Timeout {
    timeoutNanos = 0
    return this
  }

  /** Clears the deadline. */
  open fun clearDeadline(): Timeout {
    hasDeadline = false
    return this
  }

  /**
   * Throws an [InterruptedIOException] if the deadline has been reached or if the current
   * thread has been interrupted.
   */
  @Throws(IOException::class)
  open fun throwIfReached() {
    if (Thread.currentThread().isInterrupted) {
      throw InterruptedIOException(HiddenStrings.decodeString(8746))
    }

    // Subtracting before comparing keeps the check right if nanoTime wraps around Long.MAX_VALUE.
    if (hasDeadline && (deadlineNanoTime - System.nanoTime() <= 0)) {
      throw InterruptedIOException(HiddenStrings.decodeString(8745))
    }
  }

  /**
   * Waits on `monitor` until it is notified. Throws [InterruptedIOException] if either the
   * thread is interrupted or if this timeout elapses before `monitor` is notified. In the first
   * case the thread's interrupted status is retained.
   *
   * Here's a sample class that uses `waitUntilNotified()` to await a certain condition.
   * Call `take()` to block until the result is available.
   *
   * ```
   * class Pool {
   *   private var element: Element? = null
   *
   *   @Throws(InterruptedIOException::class)
   *   fun take() : Element {
   *     synchronized(this) {
   *       while (element == null) {
   *         timeout.waitUntilNotified(this)
   *       }
   *       val result = element
   *       element = null
   *       (this as Object).notifyAll()
   *       return result
   *     }
   *   }
   *
   *   fun put(element: Element) {
   *     synchronized(this) {
   *       while (this.element != null) {
   *         timeout.waitUntilNotified(this)
   *       }
   *       this.element = element
   *       (this as Object).notifyAll()
   *     }
   *   }
   * }
   * ```
   *
   */
  @Throws(InterruptedIOException::class)
  fun waitUntilNotified(monitor: Any) {
    try {
      val hasDeadline = hasDeadline()
      val timeoutNanos = timeoutNanos()

      // No deadline and a zero timeout means the wait has no bound.
      if (!hasDeadline && timeoutNanos == 0L) {
        (monitor as Object).wait() // There is no timeout: wait forever.
        return
      }

      // Compute how long we'll wait.
      val waitNanos: Long
      val start = System.nanoTime()
      if (hasDeadline && timeoutNanos != 0L) {
        val deadlineNanos = deadlineNanoTime() - start
        // With a 5 s timeout and a deadline 3 s away, this waits 3 s.
        waitNanos = minOf(timeoutNanos, deadlineNanos)
      } else if (hasDeadline) {
        // The deadline may already be past, giving zero or a negative wait.
        waitNanos = deadlineNanoTime() - start
      } else {
        waitNanos = timeoutNanos
      }

      // Attempt to wait that long. This will break out early if the monitor is notified.
      var elapsedNanos = 0L
      // A non-positive wait skips waiting, leaving elapsedNanos at 0 so the check below throws at
      // once; wait(0) would block forever.
      if (waitNanos > 0L) {
        // Splits nanos into the millis and nanos arguments: 2_500_000 ns becomes wait(2, 500000).
        val waitMillis = waitNanos / 1000000L
        (monitor as Object).wait(waitMillis, (waitNanos - waitMillis * 1000000L).toInt())
        elapsedNanos = System.nanoTime() - start
      }

      // Throw if the timeout elapsed before the monitor was notified.
      if (elapsedNanos >= waitNanos) {
        throw InterruptedIOException(HiddenStrings.decodeString(8750))
      }
    } catch (e: InterruptedException) {
      // Catching InterruptedException clears the flag, so it is set again before rethrowing.
      Thread.currentThread().interrupt() // Retain interrupted status.
      throw InterruptedIOException(HiddenStrings.decodeString(8751))
    }
  }

  /**
   * Uses the minimum of the duration of this and [other] when executing this block.
   */
  inline fun <T> runWithin(other: Timeout, block: () -> T): T {
    val originalTimeout = timeoutNanos()
    // minNonZero keeps a zero, meaning no timeout, from winning over a set value.
    timeout(minNonZero(other.timeoutNanos(), timeoutNanos()), NANOSECONDS)

    if (hasDeadline()) {
      val originalDeadline = deadlineNanoTime()
      if (other.hasDeadline()) {
        setDeadlineNanoTime(minOf(
          deadlineNanoTime(),
          other.deadlineNanoTime(),
        ))
      }
      try {
        return block()
      } finally {
        // Restored in finally so the original values return even when block throws.
        timeout(originalTimeout, NANOSECONDS)
        if (other.hasDeadline()) {
          // Only restored when other's deadline replaced it.
          setDeadlineNanoTime(originalDeadline)
        }
      }
    } else {
      if (other.hasDeadline()) {
        setDeadlineNanoTime(other.deadlineNanoTime())
      }

      try {
        return block()
      } finally {
        timeout(originalTimeout, NANOSECONDS)
        if (other.hasDeadline()) {
          // This timeout had no deadline before, so one borrowed from other is removed.
          clearDeadline()
        }
      }
    }
  }

  public companion object {
    /**
     *  A [Timeout] with no deadline and no timeout (a no-op).
     * Used as a default to simplify code dealing with timeouts.
     */
    @JvmField
    public val NONE: Timeout = object : Timeout() {
      // The shared NONE instance ignores setters so it never gains a timeout or deadline.
      override fun timeout(timeout: Long, unit: TimeUnit): Timeout = this

      override fun setDeadlineNanoTime(nanoTime: Long): Timeout = this

      override fun throwIfReached() {
        // do nothing
      }
    }

    /**
     * Zero means unset: (0, 5) gives 5, (3, 5) gives 3, (0, 0) gives 0.
     */
    fun minNonZero(a: Long, b: Long): Long {
      return when {
        // a is not set
        a == 0L -> b
        // b is not set
        b == 0L -> a
        else -> minOf(a, b)
      }
    }
  }
}
