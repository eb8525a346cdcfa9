/*
 * Plain coroutine stack frame that returns the caller frame and element it was built with.
 */
package app.ui

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class StackFrame(
    override val callerFrame: CoroutineStackFrame?,
    private val stackTraceElement: StackTraceElement?
) : CoroutineStackFrame {

    override fun getStackTraceElement(): StackTraceElement? {
        return stackTraceElement
    }
}
