/*
 * Walks seven sequences in step and combines each set of aligned elements with the combiner. It
 * stops at the shortest sequence: with lengths 3, 5, 4, 9, 3, 6 and 7, it yields three values.
 */
package app.ui

class ZipIterator<R1, R2, R3, R4, R5, R6, R7, V>(
    private val first: Sequence<R1>,
    private val second: Sequence<R2>,
    private val third: Sequence<R3>,
    private val fourth: Sequence<R4>,
    private val fifth: Sequence<R5>,
    private val sixth: Sequence<R6>,
    private val seventh: Sequence<R7>,
    private val combiner: (R1, R2, R3, R4, R5, R6, R7) -> V
) : Iterator<V> {
    /**
     * Each iterator is created at construction, so every sequence starts being iterated here and
     * not on first use.
     */
    val firstIterator: Iterator<R1> = first.iterator()
    val secondIterator: Iterator<R2> = second.iterator()
    val thirdIterator: Iterator<R3> = third.iterator()
    val fourthIterator: Iterator<R4> = fourth.iterator()
    val fifthIterator: Iterator<R5> = fifth.iterator()
    val sixthIterator: Iterator<R6> = sixth.iterator()
    val seventhIterator: Iterator<R7> = seventh.iterator()

    /**
     * The check short-circuits, so once the first iterator is exhausted, hasNext is not called on
     * the others.
     */
    override fun hasNext(): Boolean {
        return firstIterator.hasNext() &&
                secondIterator.hasNext() &&
                thirdIterator.hasNext() &&
                fourthIterator.hasNext() &&
                fifthIterator.hasNext() &&
                sixthIterator.hasNext() &&
                seventhIterator.hasNext()
    }

    /**
     * next assumes hasNext returned true. The arguments are pulled from the first iterator through
     * the seventh, in that order.
     */
    override fun next(): V {
        return combiner(
            firstIterator.next(),
            secondIterator.next(),
            thirdIterator.next(),
            fourthIterator.next(),
            fifthIterator.next(),
            sixthIterator.next(),
            seventhIterator.next()
        )
    }
}
