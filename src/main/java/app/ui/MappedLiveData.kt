/*
 * Pairs a source Computation with a Transform to give a Computation of B.
 */
package app.ui

data class MappedLiveData<A, B>(
    val source: Computation<A>,
    val mapper: Transform<A, B>
) : Computation<B>() {
    override fun toString(): String = EncodedStrings.decode(45377)
}
