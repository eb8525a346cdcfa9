/*
 * Walks six sequences in step, passing one element from each to a six-argument transform and
 * yielding its result. Output therefore ends with the shortest sequence. Each sequence's iterator
 * is taken once, at construction, and next and hasNext only ever read those iterators.
 */
package app.ui

import kotlin.jvm.functions.Function6

class ZipSixIterator internal constructor(
    val firstSequence: Sequence<*>,
    val secondSequence: Sequence<*>,
    val thirdSequence: Sequence<*>,
    val fourthSequence: Sequence<*>,
    val fifthSequence: Sequence<*>,
    val sixthSequence: Sequence<*>,
    val transform: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Iterator<Any?> {
    val firstIterator: Iterator<*> = firstSequence.iterator()
    val secondIterator: Iterator<*> = secondSequence.iterator()
    val thirdIterator: Iterator<*> = thirdSequence.iterator()
    val fourthIterator: Iterator<*> = fourthSequence.iterator()
    val fifthIterator: Iterator<*> = fifthSequence.iterator()
    val sixthIterator: Iterator<*> = sixthSequence.iterator()
    /**
     * Does not check hasNext itself. Calling it after any input runs out fails in that iterator's
     * next, after the earlier iterators have already advanced.
     */
    public override operator fun next(): Any? = transform.invoke(firstIterator.next(), secondIterator.next(), thirdIterator.next(), fourthIterator.next(), fifthIterator.next(), sixthIterator.next())
    /**
     * Short-circuits at the first exhausted iterator: with lengths 3, 5, 5, 5, 5, 5 it answers
     * true three times and then false.
     */
    public override fun hasNext(): Boolean = firstIterator.hasNext() && secondIterator.hasNext() && thirdIterator.hasNext() && fourthIterator.hasNext() && fifthIterator.hasNext() && sixthIterator.hasNext()
}
