/*
 * Adapts a callback to a LiveData Observer, with equality and hashing based on the callback, so
 * adapters around the same function match.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** An [Observer] that forwards each value to a callback. */
class LiveDataObserverAdapter2<T> internal constructor(
  private val callback: (value: T?) -> Unit,
) : Observer<T>, FunctionAdapter {

  override fun onChanged(value: T) {
    callback(value)
  }

  override fun getFunctionDelegate(): Function<*> = callback

  /**
   * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, whatever
   * its class.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
