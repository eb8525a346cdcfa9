/*
 * A cold flow that emits each integer of the range in ascending order and emits nothing for an
 * empty range.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntRangeFlow(
  private val range: IntRange
) : Flow<Int> {

  override suspend fun collect(collector: FlowCollector<Int>): Unit = range.forEach {
    collector.emit(it)
  }
}
