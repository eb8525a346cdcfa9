package app.ui

class TransformedFlow(
  private val source: ValueFlow<Any?>,
  private val transform: suspend ValueCollector<Any?>.(Any?) -> Unit,
) : ValueFlow<Any?> {
  /**
   * Each collect wraps the downstream collector, so transform runs for every source value.
   */
  override suspend fun collect(collector: ValueCollector<Any?>) {
    source.collect(TransformingCollector(transform, collector))
  }
}
