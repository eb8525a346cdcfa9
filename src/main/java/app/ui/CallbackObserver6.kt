/*
 * Adapts a (Any?) -> Unit callback to an androidx Observer, passing each changed value straight to
 * it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards value changes to a simple callback. */
internal class CallbackObserver6(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        callback

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, and hashCode
     * uses that same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
