/*
 * Builds select clauses against the raw continuation, then either returns the result at once or
 * suspends the caller.
 */
package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend inline fun <R> selectUnbiased(crossinline builder: SelectBuilder<R>.() -> Unit): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val scope = UnbiasedSelectBuilderImpl(uCont)
        // An exception thrown by the builder is passed to handleBuilderException instead of
        // propagating straight out of this block.
        try {
            scope.builder()
        } catch (e: Throwable) {
            scope.handleBuilderException(e)
        }
        // The value of this call is returned from suspendCoroutineUninterceptedOrReturn:
        // COROUTINE_SUSPENDED suspends the caller, and any other value is the immediate result.
        scope.initSelectResult()
    }
