/*
 * Adapts a nullable-value lambda into a LiveData Observer. Its equals and hashCode follow the
 * wrapped lambda, so two adapters around the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter2<T>(
    private val callback: (T?) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = callback(value)

    override fun getFunctionDelegate(): Function<*> =
        callback

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
