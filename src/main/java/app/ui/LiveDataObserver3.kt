/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each emitted value to that function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver3<T>(

    private val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Observers wrapping the same callback are equal.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the same delegate that equals compares, so equal observers also hash alike, as
     * hash-based collections need.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
