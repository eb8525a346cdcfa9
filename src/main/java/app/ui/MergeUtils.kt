/*
 * Semiring helpers; the First pair uses plus and zero, the Second pair times and one.
 */
package app.ui

object MergeUtils {
    fun <A> combineFirst(semiring: Semiring<A>, o1: A, o2: A): A =
        semiring.plus(o1, o2)

    /**
     * Null o1 gives zero(); null o2 returns o1; otherwise plus(o1, o2), e.g. o1=2, o2=null gives
     * 2.
     */
    fun <A> mergeWithDefaultFirst(semiring: Semiring<A>, o1: A, o2: A): A =
        o1?.let { notNullO1 ->
            o2?.let { notNullO2 ->
                semiring.plus(notNullO1, o2)
            } ?: o1
        } ?: semiring.zero()

    fun <A> combineSecond(semiring: Semiring<A>, o1: A, o2: A): A =
        semiring.times(o1, o2)

    /**
     * Same null rules as above, with one() and times.
     */
    fun <A> mergeWithDefaultSecond(semiring: Semiring<A>, o1: A, o2: A): A =
        o1?.let { o1 ->
            o2?.let { notNullO2 ->
                semiring.times(o1, o2)
            } ?: o1
        } ?: semiring.one()
}
