/*
 * Wraps a lambda as a LiveData Observer and forwards each change to it.
 */
package app.ui

import androidx.lifecycle.Observer

private class ChangeObserver2(
    private val callback: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Equality follows the callback, so two wrappers around the same lambda count as one observer;
     * hashCode matches.
     */
    override fun equals(other: Any?): Boolean =
        other is ChangeObserver2 && callback == other.callback

    override fun hashCode(): Int = callback.hashCode()
}
