package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * A LiveData Observer that forwards every change to a lambda callback.
 *
 * @property callback The lambda function to be invoked when the LiveData value changes.
 */
class CallbackObserver5(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * This is called when the observed LiveData's value changes.
     * It forwards the new value to the provided callback lambda.
     * @param value The new value from the LiveData.
     */
    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Two observers are equal when they wrap the same callback lambda.
     */
    override fun equals(other: Any?): Boolean {
        // Both sides must be a FunctionAdapter, so a wrapper around the same lambda counts as
        // equal and LiveData can match it in removeObserver.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        // Compares the wrapped functions.
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Provides the delegate function for equals() comparison.
     */
    override fun getFunctionDelegate(): Function<*> = callback as Function<*>

    /**
     * Overrides hashCode() for consistency with equals().
     * The hash code is derived from the underlying callback lambda's hash code.
     */
    override fun hashCode(): Int {
        // Uses the same delegate as equals, so equal observers share a hash code.
        return getFunctionDelegate().hashCode()
    }
}
