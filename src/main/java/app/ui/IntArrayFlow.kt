package app.ui

/**
 * A flow that emits the elements of an [IntArray] in order.
 */
internal class IntArrayFlow(private val array: IntArray) : Flow2<Int> {

  /**
   * Emits in index order; an exception from emit stops the remaining elements.
   */
  override suspend fun collect(collector: ValueCollector<Int>) {
    array.forEach { collector.emit(it) }
  }
}
