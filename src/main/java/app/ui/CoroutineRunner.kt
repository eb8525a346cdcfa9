/*
 * Runs a suspending block either inside the caller's coroutine, handing its continuation to
 * SelectCoroutine, or from plain code through ContinuationHandler.execute.
 */
package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineRunner {
    suspend fun <A> runSuspend(block: suspend CoroutineScope<A>.() -> A): A =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            SelectCoroutine(continuation, block).runBlock()
        }

    fun <A> runBlocking(block: suspend BlockingScope<A>.() -> A): A = ContinuationHandler(
        block
    ).execute()
}
