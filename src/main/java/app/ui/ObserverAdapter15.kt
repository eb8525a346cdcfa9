package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that lets a lambda already typed as `(T) -> Unit` be used
 * wherever a [Observer] is expected, while preserving
 * [equals] semantics via [FunctionAdapter].
 */
internal class ObserverAdapter15<T : Any?>(function: Function1<T, *>) : Observer<T>, FunctionAdapter {
    private val function: Function1<T, *> = function

    override fun onChanged(value: T) {
        // The function's return value is ignored.
        function.invoke(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    /**
     * Hashes the same delegate that equals compares, so equal adapters hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function as Function<*>
}
