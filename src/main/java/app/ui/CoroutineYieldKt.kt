package app.ui

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Yields the thread of the current dispatcher to other coroutines, if possible.
suspend fun yield() {
    val context = coroutineContext
    // Throws if the job is cancelled, even when no suspension follows.
    context.ensureActive()
    // A continuation that is not a CoroutineStackFrame returns Unit at once without yielding.
    suspendCoroutineUninterceptedOrReturn<Unit> sc@ { uCont ->
        val cont = uCont.intercepted() as? CoroutineStackFrame ?: return@sc Unit
        when {
            cont.dispatcher.isDispatchNeeded(context) -> {
                cont.dispatchYield(context, Unit)
                COROUTINE_SUSPENDED
            }
            else -> {
                val cancellable = UnconfinedDispatcherElement()
                cont.dispatchYield(context + cancellable, Unit)
                // If the flag is set, yieldUndispatched decides; otherwise the coroutine suspends.
                if (cancellable.dispatcherWasUnconfined) {
                    if (Undispatched.yieldUndispatched(cont)) COROUTINE_SUSPENDED else Unit
                } else COROUTINE_SUSPENDED
            }
        }
    }
}
