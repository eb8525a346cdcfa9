package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that hands each value to [callback]. Two such observers are equal when they wrap the same function.
 */
class LambdaObserver internal constructor(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality compares wrapped functions, so removing with a new wrapper around the same lambda
     * finds the registered observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> =
        callback

    override fun hashCode(): Int =
        functionDelegate.hashCode()

    override fun onChanged(value: Any?) =
        callback(value)
}
