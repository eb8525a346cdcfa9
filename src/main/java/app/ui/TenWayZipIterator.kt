/*
 * Zips ten sequences into a single iterator. Each next pulls one element from every sequence and
 * passes the ten values, in order, to transform. hasNext turns false once any sequence runs out,
 * so iteration stops at the shortest one.
 */
package app.ui

internal class TenWayZipIterator(
	private val firstSequence: Sequence<*>,
	private val secondSequence: Sequence<*>,
	private val thirdSequence: Sequence<*>,
	private val fourthSequence: Sequence<*>,
	private val fifthSequence: Sequence<*>,
	private val sixthSequence: Sequence<*>,
	private val seventhSequence: Sequence<*>,
	private val eighthSequence: Sequence<*>,
	private val ninthSequence: Sequence<*>,
	private val tenthSequence: Sequence<*>,
	private val transform: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : Iterator<Any?> {

	/**
	 * Iterators are opened once at construction, so each sequence is walked a single time per
	 * instance.
	 */
	val firstIterator = firstSequence.iterator()
	val secondIterator = secondSequence.iterator()
	val thirdIterator = thirdSequence.iterator()
	val fourthIterator = fourthSequence.iterator()
	val fifthIterator = fifthSequence.iterator()
	val sixthIterator = sixthSequence.iterator()
	val seventhIterator = seventhSequence.iterator()
	val eighthIterator = eighthSequence.iterator()
	val ninthIterator = ninthSequence.iterator()
	val tenthIterator = tenthSequence.iterator()

	/**
	 * There is no hasNext check, so calling next past the shortest sequence fails there. Iterators
	 * listed earlier will already have advanced.
	 */
	override fun next(): Any? {
		return transform(
			firstIterator.next(),
			secondIterator.next(),
			thirdIterator.next(),
			fourthIterator.next(),
			fifthIterator.next(),
			sixthIterator.next(),
			seventhIterator.next(),
			eighthIterator.next(),
			ninthIterator.next(),
			tenthIterator.next()
		)
	}

	/**
	 * With lengths 3, 5 and eight sequences of 4, three results come out. Once one iterator
	 * reports false, later ones are not asked.
	 */
	override fun hasNext(): Boolean {
		return firstIterator.hasNext() && secondIterator.hasNext() && thirdIterator.hasNext() &&
			fourthIterator.hasNext() && fifthIterator.hasNext() && sixthIterator.hasNext() &&
			seventhIterator.hasNext() && eighthIterator.hasNext() && ninthIterator.hasNext() &&
			tenthIterator.hasNext()
	}
}
