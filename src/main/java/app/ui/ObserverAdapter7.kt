/*
 * Wraps a lambda as a lifecycle Observer and passes each value to it unchanged.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter7 internal constructor(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        callback

    override fun onChanged(t: Any?) {
        callback(t)
    }

    /**
     * Equality compares the wrapped lambda, so two adapters built from the same function match,
     * and hashCode uses that same delegate.
     */
    override fun equals(other: Any?): Boolean {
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
