/*
 * Wraps a lambda as an Observer that passes each value to it and counts as equal to any adapter
 * delegating to the same function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver21<T> internal constructor(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        callback

    override fun onChanged(value: T) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    /**
     * The hash follows the delegate so it agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
