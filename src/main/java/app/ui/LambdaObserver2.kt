/*
 * Wraps a lambda as a LiveData Observer that passes each new value to it. Equality and hash follow
 * the wrapped function, so two wrappers of the same lambda count as one observer.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver2<T> internal constructor(private val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * The hash comes from the same function as equals, so equal wrappers share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
