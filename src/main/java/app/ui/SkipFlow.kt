package app.ui

import kotlin.jvm.internal.Ref

internal class SkipFlow<T>(
    private val skipped: Ref.IntRef,
    private val count: Int,
    private val collector: ValueCollector<T>
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        // Swallows the first count values; with count 2, values pass from the third onward.
        if (skipped.element < count) {
            skipped.element++
            return
        }
        collector.emit(value)
    }
}
