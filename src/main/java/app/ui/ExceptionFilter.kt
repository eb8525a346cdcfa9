package app.ui

import kotlin.coroutines.cancellation.CancellationException

/**
 * Tells the throwables a caught block may turn into a result from the fatal ones that must go on.
 */
object ExceptionFilter {
    fun accepts(e: Throwable): Boolean = when (e) {
        is VirtualMachineError, is ThreadDeath, is InterruptedException, is LinkageError, is CancellationException -> false
        else -> true
    }
}
