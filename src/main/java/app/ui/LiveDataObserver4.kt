/*
 * Adapts a Kotlin lambda to a LiveData Observer, with equality based on the wrapped function, so
 * two wrappers of the same lambda count as equal observers.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper for observing LiveData with a lambda function.
 */
class LiveDataObserver4<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Matches any observer that is also a FunctionAdapter delegating to an equal function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashing the function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
