/*
 * Adapts a Kotlin lambda to a LiveData Observer, forwarding each value to it unchanged.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * The internal constructor means only code in this module can create these wrappers.
 */
class LiveDataObserver internal constructor(private val observer: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(it: Any) = observer(it)

    override fun getFunctionDelegate(): Function<*> = observer

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the same delegate that equals compares, so equal observers also get equal hash codes.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
