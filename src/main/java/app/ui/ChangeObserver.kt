/*
 * Wraps a function as a LiveData Observer. Because equals checks only the two interfaces and the
 * delegate, a ChangeObserver and a CallbackObserver3 that wrap the same lambda are equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserver(private val callback: (Any) -> Unit) : Object(),
    Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate() = callback
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
