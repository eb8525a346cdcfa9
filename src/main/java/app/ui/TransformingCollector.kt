/*
 * For each emitted value, calls the suspend transform with the wrapped downstream collector and
 * that value.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T>(
  private val transform: suspend (FlowCollector<Any?>, T) -> Unit,
  private val flow: FlowCollector<Any?>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    transform(flow, value)
  }
}
