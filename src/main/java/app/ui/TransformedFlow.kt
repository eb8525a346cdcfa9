package app.ui

class TransformedFlow(
  private val source: ValueFlow,
  private val transform: suspend ValueCollector.(Any?) -> Unit,
) : ValueFlow {
  /**
   * Each collect wraps the downstream collector, so transform runs for every source value.
   */
  override suspend fun collect(collector: ValueCollector) {
    source.collect(TransformingCollector(collector, transform))
  }
}
