/*
 * Wraps a source Flow so that each collect call collects the source afresh, passing its values to
 * TransformingCollector with the transform and the downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedFlow(
  private val source: Flow<Any?>,
  private val transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    source.collect(TransformingCollector(transform, collector))
  }
}
