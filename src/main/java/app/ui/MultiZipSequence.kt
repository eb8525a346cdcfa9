/*
 * Presents six sequences as one Sequence whose iterator, a ZipSixIterator, passes elements from
 * all six to transform to produce each result.
 */
package app.ui

/**Used to transform six [Sequence]s*/
class MultiZipSequence<out T1, out T2, out T3, out T4, out T5, out T6, out R>(
    private val first: Sequence<T1>,
    private val second: Sequence<T2>,
    private val third: Sequence<T3>,
    private val fourth: Sequence<T4>,
    private val fifth: Sequence<T5>,
    private val sixth: Sequence<T6>,
    private val transform: (T1, T2, T3, T4, T5, T6) -> R
) : Sequence<R> {

    /**
     * The cast erases the type parameters so ZipSixIterator can take transform; it is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<R> =
        ZipSixIterator(first, second, third, fourth, fifth, sixth, transform as kotlin.jvm.functions.Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>) as Iterator<R>

}
