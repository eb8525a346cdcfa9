package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Folds each collected value into [resultRef] with [operation].
 * While [resultRef] still holds [NULL], the value is stored as is.
 */
internal class ScanCollector<T>(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val operation: suspend (Any?, T) -> Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // NULL marks that nothing is stored yet, so the first value seeds the result
        // without calling operation.
        val result = if (resultRef.element == NULL) {
            value
        } else {
            operation(resultRef.element, value)
        }
        resultRef.element = result
    }
}
