/*
 * Walks eight sequences in lockstep, combining the elements at each position through transform and
 * stopping at the shortest sequence. Each sequence's iterator is taken once at construction, so a
 * single-use sequence is consumed by this iterator.
 */
package app.ui

internal class ZipEightIterator<A, B, C, D, E, F, G, H, R>(
    firstSequence: Sequence<A>,
    secondSequence: Sequence<B>,
    thirdSequence: Sequence<C>,
    fourthSequence: Sequence<D>,
    fifthSequence: Sequence<E>,
    sixthSequence: Sequence<F>,
    seventhSequence: Sequence<G>,
    eighthSequence: Sequence<H>,
    private val transform: (A, B, C, D, E, F, G, H) -> R
) : Iterator<R> {
    /**
     * These iterators are public and created eagerly, so advancing one from outside would misalign
     * the positions.
     */
    val firstIterator = firstSequence.iterator()
    val secondIterator = secondSequence.iterator()
    val thirdIterator = thirdSequence.iterator()
    val fourthIterator = fourthSequence.iterator()
    val fifthIterator = fifthSequence.iterator()
    val sixthIterator = sixthSequence.iterator()
    val seventhIterator = seventhSequence.iterator()
    val eighthIterator = eighthSequence.iterator()

    /**
     * This stops at the first exhausted iterator. For example, lengths 3, 5, 5, 5, 5, 5, 5 and 5
     * yield three results.
     */
    override fun hasNext(): Boolean =
        firstIterator.hasNext() && secondIterator.hasNext() && thirdIterator.hasNext() &&
            fourthIterator.hasNext() && fifthIterator.hasNext() && sixthIterator.hasNext() &&
            seventhIterator.hasNext() && eighthIterator.hasNext()

    /**
     * Arguments are evaluated in order, so calling this after hasNext is false advances the
     * earlier iterators before the first exhausted one throws.
     */
    override fun next(): R = transform(
        firstIterator.next(), secondIterator.next(), thirdIterator.next(), fourthIterator.next(),
        fifthIterator.next(), sixthIterator.next(), seventhIterator.next(), eighthIterator.next()
    )
}
