/*
 * Turns a lambda into a LiveData Observer that forwards each value to callback, with equality and
 * hash code taken from the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver4(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    
    override fun onChanged(value: Any?) = callback(value)
    
    override fun getFunctionDelegate(): Function<*> = callback
    
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with the same delegate counts as equal, not
        // only a FunctionObserver4.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
