/*
 * A coroutine context element, looked up through its companion Key, carrying one mutable flag that
 * starts false.
 */
package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class UnconfinedDispatcherElement : AbstractCoroutineContextElement(UnconfinedDispatcherElement) {
    @JvmField
    var dispatcherWasUnconfined = false
    companion object Key : CoroutineContext.Key<UnconfinedDispatcherElement>
}
