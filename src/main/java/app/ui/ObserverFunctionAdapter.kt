/*
 * Wraps a lambda as an androidx Observer that passes each changed value to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter internal constructor(private val callback: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Equality follows the wrapped function, so two wrappers of one lambda are equal; hashCode
     * uses that function too.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
