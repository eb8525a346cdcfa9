/*
 * Wraps a lambda as a LiveData Observer. Equality and hashing go by the wrapped function, so two
 * wrappers built around the same lambda count as equal observers.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Suppress("FunctionName")
fun <T> FunctionObserver22(function: (T) -> Unit): Observer<T> =
    object : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate() = function

        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun equals(o: Any?): Boolean =
            o is Observer<*> && o is FunctionAdapter && functionDelegate == o.functionDelegate

        override fun hashCode(): Int = functionDelegate.hashCode()
    }
