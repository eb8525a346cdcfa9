/*
 * Each result uses one element from every sequence, and iteration stops when the shortest sequence
 * runs out.
 */
package app.ui

/**
 * Walks five sequences in lockstep and combines their elements with [transform].
 */
class ZipFiveIterator internal constructor(
    private val sequence1 : Sequence<*>,
    private val sequence2 : Sequence<*>,
    private val sequence3 : Sequence<*>,
    private val sequence4 : Sequence<*>,
    private val sequence5 : Sequence<*>,
    private val  transform :  (Any?, Any?, Any?, Any?, Any?) -> Any?
) : Iterator<Any?>  {

    /**
     * Each iterator is created once at construction, so each sequence is walked a single time for
     * each ZipFiveIterator.
     */
    val iterator1 = sequence1.iterator()
    val iterator2 = sequence2.iterator()
    val iterator3 = sequence3.iterator()
    val iterator4 = sequence4.iterator()
    val iterator5 = sequence5.iterator()

    /**
     * Pulls one element from each iterator, in order one to five, so hasNext must be true first.
     * Otherwise the exhausted iterator's next decides what happens.
     */
    override fun next(): Any? = transform(iterator1.next(), iterator2.next(), iterator3.next(), iterator4.next(), iterator5.next())

    /**
     * This check short-circuits. With sequence lengths 3, 5, 5, 5, 5, iteration yields three
     * results and stops at iterator1 without asking the others.
     */
    override fun hasNext(): Boolean = iterator1.hasNext() && iterator2.hasNext() && iterator3.hasNext() && iterator4.hasNext() && iterator5.hasNext()
}
