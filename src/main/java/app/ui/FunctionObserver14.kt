/*
 * Observer that forwards every change to a wrapped function, with equality and hashing based on
 * that function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver14(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        callback

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // The other object need not be this class: any Observer that is also a FunctionAdapter is
        // compared by its delegate, so one lambda wrapped twice counts as the same observer.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
