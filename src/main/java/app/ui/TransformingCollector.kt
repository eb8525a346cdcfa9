package app.ui

/**
 * Each upstream value goes to transform, which may emit any number of values downstream.
 */
class TransformingCollector<T>(
  private val transform: suspend (ValueCollector<Any?>, T) -> Unit,
  private val flow: ValueCollector<Any?>,
) : ValueCollector<T> {
  override suspend fun emit(value: T) {
    transform(flow, value)
  }
}
