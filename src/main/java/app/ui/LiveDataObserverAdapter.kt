/*
 * Adapts a lambda to a LiveData Observer and passes each value to it. Equality and hash follow the
 * wrapped lambda, so two adapters around the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val m: (Any?) -> Unit) :
    Observer<Any?>,  FunctionAdapter  {

    override fun onChanged(value: Any?) {
        m(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        m

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
