/*
 * Combines two values with a given semigroup, and returns the first value unchanged when the
 * optional second is null.
 */
package app.ui

object GenericCombiner {

    fun <A : Any> combine(semigroup: Semigroup<A>, a: A, b: A): A {
        return semigroup.combine(a, b)
    }

    fun <A : Any> combineIfPresent(semigroup: Semigroup<A>, a: A, b: A?): A {
        return b?.let { semigroup.combine(a, it) } ?: a
    }

}
