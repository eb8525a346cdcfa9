/*
 * Walks three sequences in lockstep and yields transform of one item from each, stopping at the
 * shortest: lengths 3, 5 and 2 give two results.
 */
package app.ui

class TripleZipIterator<A, B, C, R>(
    private val first: Sequence<A>,
    private val second: Sequence<B>,
    private val third: Sequence<C>,
    private val transform: (A, B, C) -> R
) : Iterator<R> {

    val firstIterator = first.iterator()
    val secondIterator = second.iterator()
    val thirdIterator = third.iterator()

    override fun next(): R {
        // next() does not check hasNext(), and it pulls items in order from first, then second,
        // then third.
        val itemA = firstIterator.next()
        val itemB = secondIterator.next()
        val itemC = thirdIterator.next()
        return transform(itemA, itemB, itemC)
    }

    override fun hasNext(): Boolean {
        return firstIterator.hasNext() && secondIterator.hasNext() && thirdIterator.hasNext()
    }
}
