/*
 * Pulls one element from each of four sequence iterators per step and combines them with the
 * transform. Iteration ends as soon as any sequence runs out.
 */
package app.ui

/**
 * Lazy iterator that zips four sequences in parallel.
 */
class QuadZipIterator<T1, T2, T3, T4, R>(
    first: Sequence<T1>,
    second: Sequence<T2>,
    third: Sequence<T3>,
    fourth: Sequence<T4>,
    private val transform: (T1, T2, T3, T4) -> R,
) : Iterator<R> {

    val firstIterator:  Iterator<T1> = first.iterator()
    val secondIterator: Iterator<T2> = second.iterator()
    val thirdIterator:  Iterator<T3> = third.iterator()
    val fourthIterator: Iterator<T4> = fourth.iterator()

    /**
     * Short-circuits, so it stops at the shortest sequence; for lengths 3, 5, 2, 4 it yields two
     * results.
     */
    override fun hasNext(): Boolean =
        firstIterator.hasNext() &&
                secondIterator.hasNext() &&
                thirdIterator.hasNext() &&
                fourthIterator.hasNext()

    /**
     * Calling this after hasNext is false throws from whichever iterator is exhausted.
     */
    override fun next(): R = transform(
        firstIterator.next(),
        secondIterator.next(),
        thirdIterator.next(),
        fourthIterator.next(),
    )
}
