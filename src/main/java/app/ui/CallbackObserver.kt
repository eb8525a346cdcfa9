package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A custom Observer that uses a provided callback function to handle data changes.
 */
class CallbackObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Equality follows the wrapped callback, so two wrappers around one lambda count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
    }

    /**
     * Matches equals by hashing the same callback.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
