/*
 * Adapts a lambda to a LiveData Observer and forwards each value to it. Equality and hashing
 * depend only on the lambda, so two wrappers of one callback match.
 */
package app.ui

import androidx.lifecycle.Observer

private class CallbackObserver4<T>(
    private val callback: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }

    // Observers wrapping the same callback are equal.
    override fun equals(other: Any?): Boolean =
        other is CallbackObserver4<*> && callback == other.callback

    /**
     * The hash uses only the callback, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = callback.hashCode()
}
