/*
 * Combines seven source sequences through a seven-argument transform; each iterator() call creates
 * a new ZipIterator over those same seven sources and transform.
 */
package app.ui

internal class CombiningSequence8(
    private val source1: Sequence<Any?>,
    private val source2: Sequence<Any?>,
    private val source3: Sequence<Any?>,
    private val source4: Sequence<Any?>,
    private val source5: Sequence<Any?>,
    private val source6: Sequence<Any?>,
    private val source7: Sequence<Any?>,
    private val transform: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> =
        ZipIterator(source1, source2, source3, source4, source5, source6, source7, transform)
}
