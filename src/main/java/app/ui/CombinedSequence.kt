/*
 * A Sequence of Any built from ten part sequences and a ten-argument transform. Each call to
 * iterator() builds a new TenWayZipIterator from the same parts and transform.
 */
package app.ui

import kotlin.sequences.Sequence

class CombinedSequence(
    private val part1: Sequence<Any>,
    private val part2: Sequence<Any>,
    private val part3: Sequence<Any>,
    private val part4: Sequence<Any>,
    private val part5: Sequence<Any>,
    private val part6: Sequence<Any>,
    private val part7: Sequence<Any>,
    private val part8: Sequence<Any>,
    private val part9: Sequence<Any>,
    private val part10: Sequence<Any>,
    private val transform: (Any, Any, Any, Any, Any, Any, Any, Any, Any, Any) -> Any
) : Sequence<Any> {
    /**
     * Both casts are unchecked because of generic erasure, and the annotation silences those
     * warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any> = TenWayZipIterator(
        part1,
        part2,
        part3,
        part4,
        part5,
        part6,
        part7,
        part8,
        part9,
        part10,
        transform as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
    ) as Iterator<Any>
}
