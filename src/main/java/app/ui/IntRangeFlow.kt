package app.ui

class IntRangeFlow(
  private val range: IntRange
) : ConcurrentFlow<Int> {

  /**
   * Emits values in range order, suspending on each one. An empty range emits nothing.
   */
  override suspend fun collect(collector: ValueCollector<Int>): Unit = range.forEach {
    collector.emit(it)
  }
}
