/*
 * Wraps a coroutine continuation so that a debug probe is told when the coroutine completes.
 * Stack-frame queries are forwarded to the optional frame, and everything else goes to the
 * delegate.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ProbeContinuation<T>(
    @JvmField val delegate: Continuation<T>,
    @JvmField val info: CoroutineDebugInfo,
    private val frame: CoroutineStackFrame?
) : Continuation<T> by delegate, CoroutineStackFrame {

    override val callerFrame: CoroutineStackFrame?
        get() = frame?.callerFrame

    override val stackTraceElement: StackTraceElement?
        get() = frame?.stackTraceElement

    /**
     * The probe is told before the delegate resumes, so it sees completion before any code after
     * the resume runs.
     */
    override fun resumeWith(result: Result<T>) {
        CoroutineDebugProbes.probeCoroutineCompleted(this)
        delegate.resumeWith(result)
    }

    override fun toString(): String = delegate.toString()
}
