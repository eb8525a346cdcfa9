/*
 * Adapts a lambda to an androidx Observer; each onChanged value goes straight to the lambda.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ValueObserverAdapter internal constructor(private val callback: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Any Observer that is also a FunctionAdapter is equal when it wraps the same function;
     * hashCode uses that function too.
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
