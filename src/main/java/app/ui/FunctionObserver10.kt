package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a [callback] as [Observer] to forward any changes to the actual [callback].
 */
class FunctionObserver10 internal constructor(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) = callback(t)

    override fun getFunctionDelegate() = callback

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, whatever its
     * class; hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    // Also implement hashCode for equatable guarantees
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
