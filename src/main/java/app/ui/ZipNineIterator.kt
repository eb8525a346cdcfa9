/*
 * Zips nine sequences into one iterator. Each next call takes one element from each sequence, in
 * order from first to ninth, and passes them to transform. Iteration ends once any sequence is
 * exhausted, so the output is as long as the shortest input.
 */
package app.ui

class ZipNineIterator(
    val firstSequence: Sequence<*>,
    val secondSequence: Sequence<*>,
    val thirdSequence: Sequence<*>,
    val fourthSequence: Sequence<*>,
    val fifthSequence: Sequence<*>,
    val sixthSequence: Sequence<*>,
    val seventhSequence: Sequence<*>,
    val eighthSequence: Sequence<*>,
    val ninthSequence: Sequence<*>,
    val transform: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : Iterator<Any?> {
    val firstIterator: Iterator<*> = firstSequence.iterator()
    val secondIterator: Iterator<*> = secondSequence.iterator()
    val thirdIterator: Iterator<*> = thirdSequence.iterator()
    val fourthIterator: Iterator<*> = fourthSequence.iterator()
    val fifthIterator: Iterator<*> = fifthSequence.iterator()
    val sixthIterator: Iterator<*> = sixthSequence.iterator()
    val seventhIterator: Iterator<*> = seventhSequence.iterator()
    val eighthIterator: Iterator<*> = eighthSequence.iterator()
    val ninthIterator: Iterator<*> = ninthSequence.iterator()

    /**
     * Calls next on all nine iterators without checking hasNext, so callers must check hasNext
     * first.
     */
    override fun next() = transform(
        firstIterator.next(),
        secondIterator.next(),
        thirdIterator.next(),
        fourthIterator.next(),
        fifthIterator.next(),
        sixthIterator.next(),
        seventhIterator.next(),
        eighthIterator.next(),
        ninthIterator.next()
    )

    /**
     * Short-circuits at the first exhausted iterator. If the first sequence has 3 elements and the
     * others have 5, hasNext is false after three next calls.
     */
    override fun hasNext() =
        firstIterator.hasNext() && secondIterator.hasNext() && thirdIterator.hasNext() && fourthIterator.hasNext() && fifthIterator.hasNext() && sixthIterator.hasNext() && seventhIterator.hasNext() && eighthIterator.hasNext() && ninthIterator.hasNext()
}
