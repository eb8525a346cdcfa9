/*
 * Adapts a plain Kotlin function into a LiveData Observer, passing each changed value straight to
 * that function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter2(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>,
    FunctionAdapter {
    public override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashing depend only on the wrapped function, so two adapters around the same
     * function are equal and hash alike, even if they are separate instances.
     */
    public override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    public override fun hashCode(): Int = getFunctionDelegate().hashCode()

    public override fun getFunctionDelegate(): Function<*> = function
}
