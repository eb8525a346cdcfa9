/*
 * Treats a Throwable as non-fatal unless it is a VM error, ThreadDeath, interruption, linkage
 * error, Arrow ControlThrowable or cancellation.
 */
package app.ui

import arrow.continuations.generic.ControlThrowable
import java.util.concurrent.CancellationException

public fun isNonFatal(e: Throwable): Boolean = when (e) {
	is VirtualMachineError,
	is ThreadDeath,
	is InterruptedException,
	is LinkageError,
	is ControlThrowable,
	is CancellationException,
	-> false
	else -> true
}
