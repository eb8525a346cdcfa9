/*
 * Adapts a nullable-parameter lambda into a LiveData Observer that is compared by the lambda it
 * wraps.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter10<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * The value is passed straight to the wrapped function, which also accepts null.
     */
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function, matching equals, so adapters built from the same lambda collide
     * in hash-based lookups.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
