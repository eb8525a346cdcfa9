/*
 * SendElement that hands its element to onUndeliveredElement once removal succeeds.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation

internal class UndeliverableSendElement<E>(
    e: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(e, cont) {
    override fun remove(): Boolean {
        // The callback runs only when the parent removal returned true.
        if (!super.remove()) return false
        undeliveredElement()
        return true
    }

    override fun undeliveredElement() {
        onUndeliveredElement.callUndeliveredElement(pollResult, cont.context)
    }
}
