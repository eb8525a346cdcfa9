/*
 * Wraps a lambda as a LiveData Observer that forwards each change to it; equals and hashCode
 * follow the wrapped function, so two adapters around the same lambda compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter6(
    private val observer: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(observed: Any?) {
        observer.invoke(observed)
    }


    override fun equals(equals: Any?): Boolean {
        return if (equals !is Observer<*> || equals !is FunctionAdapter) {
            false
        } else observer == equals.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> =
        observer

    override fun hashCode(): Int {
        return observer.hashCode()
    }
}
