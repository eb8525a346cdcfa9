/*
 * Adapts a Kotlin function to an androidx Observer, with onChanged forwarding each value to the
 * callback. Through FunctionAdapter, equals and hashCode follow the wrapped callback, so two
 * adapters around one lambda count as the same observer.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver2(private val callback: (schedulerPort: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { callback(value) }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two adapters are equal when they wrap the same callback.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
