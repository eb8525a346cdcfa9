/*
 * Adapts a function to the lifecycle Observer, passing each changed value to callback.
 */
package app.ui

import androidx.lifecycle.Observer

private class FunctionObserver19<VALUE>(private val callback: (VALUE) -> Unit) : Observer<VALUE> {
    override fun onChanged(value: VALUE) {
        callback(value)
    }
}
