/*
 * Converts a Result to and from an untyped state value. Failures travel wrapped in HandledFailure,
 * and successes travel bare or paired with a cancellation callback. recoverResult undoes either
 * toState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.internal.recoverStackTrace

internal fun <T> Result<T>.toState(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? = fold(
    onSuccess = { if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it },
    onFailure = { HandledFailure(it) }
)

internal inline fun <T> Result<T>.toState(caller: CancellableContinuation<*>): Any? = fold(
    onSuccess = { it },
    onFailure = { exception ->
        val unwrappedException = if (DebugFlags2.RECOVER_STACK_TRACES && caller is CoroutineStackFrame) {
            recoverStackTrace(exception, caller)
        } else {
            exception
        }
        HandledFailure(unwrappedException)
    }
)

internal fun <T> recoverResult(state: Any?, uCont: Continuation<T>): Result<T> =
    if (state is HandledFailure) {
        Result.failure(
            if (DebugFlags2.RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) {
                recoverStackTrace(state.cause, uCont)
            } else {
                state.cause
            }
        )
    } else {
        // Any state other than HandledFailure, including null, is read as the success value
        // through an unchecked cast.
        Result.success(state as T)
    }
