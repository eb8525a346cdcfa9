/*
 * Exposes nine source sequences and one nine-argument function as a single sequence, handing all
 * iteration to a dedicated iterator.
 */
package app.ui

/**
 * Combines nine sequences element by element through [transform].
 */
class CombinedSequence2(
    private val first: Sequence<Any?>,
    private val second: Sequence<Any?>,
    private val third: Sequence<Any?>,
    private val fourth: Sequence<Any?>,
    private val fifth: Sequence<Any?>,
    private val sixth: Sequence<Any?>,
    private val seventh: Sequence<Any?>,
    private val eighth: Sequence<Any?>,
    private val ninth: Sequence<Any?>,
    private val transform: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Sequence<Any?> {

    override fun iterator(): Iterator<Any?> {
        // Each call builds a fresh iterator, so separate iterations keep no shared position.
        return ZipNineIterator(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, transform);
    }

 }
