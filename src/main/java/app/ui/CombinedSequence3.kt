/*
 * Zips eight sequences through one eight-argument combiner, yielding one combined element per step
 * of the iterator.
 */
package app.ui

class CombinedSequence3(private val first: Sequence<Any?>, private val second: Sequence<Any?>, private val third: Sequence<Any?>, private val fourth: Sequence<Any?>, private val fifth: Sequence<Any?>, private val sixth: Sequence<Any?>, private val seventh: Sequence<Any?>, private val eighth: Sequence<Any?>, private val combiner: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) : Sequence<Any?> {
    /**
     * Every call builds a fresh iterator, so repeat passes depend on the sources allowing it.
     */
    @Override
    public override fun iterator(): Iterator<Any?> = ZipEightIterator(first, second, third, fourth, fifth, sixth, seventh, eighth, combiner)
}
