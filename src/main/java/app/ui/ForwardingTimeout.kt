/*
 * Timeout wrapper that hands each overridden call to a replaceable delegate, so a subclass can
 * override selected calls while the rest reach the wrapped timeout. The delegate is a mutable
 * property, and withDelegate swaps it and returns the same wrapper for chaining.
 */
package app.ui

import java.io.IOException
import java.util.concurrent.TimeUnit

open class ForwardingTimeout(@get:JvmName("delegate")
        var delegate: Timeout) : Timeout() {


    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = delegate.timeout(timeout, unit)

    override fun timeoutNanos(): Long = delegate.timeoutNanos()

    override fun hasDeadline(): Boolean = delegate.hasDeadline()

    override fun deadlineNanoTime(): Long = delegate.deadlineNanoTime()

    override fun setDeadlineNanoTime(deadlineNanoTime: Long): Timeout =
            delegate.setDeadlineNanoTime(deadlineNanoTime)

    override fun clearTimeout(): Timeout = delegate.clearTimeout()

    override fun clearDeadline(): Timeout = delegate.clearDeadline()

    @Throws(IOException::class)
    override fun throwIfReached() {
        delegate.throwIfReached()
    }

    /** Sets the delegate and returns this.  */
    fun withDelegate(delegate: Timeout): ForwardingTimeout {
        // Later calls reach the new delegate only; deadlines or timeouts set on the old one are
        // not copied over.
        this.delegate = delegate
        return this
    }
}
