/*
 * Wraps CoroutineRunner's blocking and suspending entry points, adapting the handle each one
 * passes into the controller type the caller's action expects.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

object CoroutineBridge {

    /** Blocking version. */
    fun <A> runBlocking(act: suspend (FlowController<A>) -> A): A = CoroutineRunner.runBlocking { col ->
        act.invoke(ControlledFlow(col))
    }

    /** Suspending version. */
    suspend fun <A> runSuspending(action: suspend (ControlEmitter<A>) -> A): A = CoroutineRunner.runSuspend { exp ->
        action(ControlWrapper(exp))
    }
}
