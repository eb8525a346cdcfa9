/*
 * Flow collector that drops the first count values, counting them in a shared IntRef, and then
 * forwards the rest. For example, with count 2 the third value onward passes.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class SkipFlow<T>(
    private val skipped: Ref.IntRef,
    private val count: Int,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (skipped.element < count) {
            skipped.element++
            return
        }
        collector.emit(value)
    }
}
