/*
 * A ReceiveElement whose cancellation handler, bound to the continuation's context, passes the
 * pending value to onUndeliveredElement.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation

internal class CancellableUndeliveredWrapper<E>(
    cont: CancellableContinuation<Any>, mode: Int,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : ReceiveElement<E>(cont, mode) {
    override fun resumeOnCancellationFun(value: E): (Throwable) -> Unit =
        onUndeliveredElement.bindCancellationFun(value, cont.context)
}
