/*
 * Combines five sequences into one sequence of results. Each element comes from passing one item
 * from each source to the supplied five-argument function. The pairing itself is done by
 * ZipFiveIterator.
 */
package app.ui

import kotlin.jvm.functions.Function5

/**
 * A sequence whose iterator combines the five source sequences through [transform].
 */
internal class CombineSequence<T1, T2, T3, T4, T5, R>(
    private val first: Sequence<T1>,
    private val second: Sequence<T2>,
    private val third: Sequence<T3>,
    private val fourth: Sequence<T4>,
    private val fifth: Sequence<T5>,
    private val transform: Function5<T1, T2, T3, T4, T5, R>,
    ) : Sequence<R> {
    /**
     * Each call to iterator() builds a new ZipFiveIterator over the same five sources. The typed
     * transform and the returned iterator are cast to their untyped and typed forms without
     * runtime checks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<R> =
        ZipFiveIterator(
            first,
            second,
            third,
            fourth,
            fifth,
            transform as (Any?, Any?, Any?, Any?, Any?) -> Any?,
        ) as Iterator<R>
}
