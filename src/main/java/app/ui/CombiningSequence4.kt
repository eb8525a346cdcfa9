/*
 * Lazily combines four sequences through transform; each iterator() call builds a new
 * QuadZipIterator over the same sources.
 */
package app.ui

internal class CombiningSequence4(
    private val source1: Sequence<Any?>,
    private val source2: Sequence<Any?>,
    private val source3: Sequence<Any?>,
    private val source4: Sequence<Any?>,
    private val transform: (Any?, Any?, Any?, Any?) -> Any?
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = QuadZipIterator(source1, source2, source3, source4, transform)
}
