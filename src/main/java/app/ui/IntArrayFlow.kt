package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that emits the elements of an [IntArray] in order.
 */
internal class IntArrayFlow(private val array: IntArray) : Flow<Int> {

  /**
   * Emits in index order; an exception from emit stops the remaining elements.
   */
  override suspend fun collect(collector: FlowCollector<Int>) {
    array.forEach { collector.emit(it) }
  }
}
