package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Runs the block in a flow-specific child scope, started undispatched in the caller's context.
suspend fun <R> flowScope(block: suspend CoroutineScope.() -> R): R {
    // Returns the block's result directly if it finishes without suspending; otherwise the caller
    // suspends until it completes.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = FlowCoroutine(uCont.context, uCont)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }
}

fun <R> scopedFlow(function: suspend CoroutineScope.(FlowCollector<R>) -> Unit): Flow<R> = ScopedFlowCollector(function)
