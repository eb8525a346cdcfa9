/*
 * Lifts a Codec of A to one of Validation of A, wrapping the delegate's null value and combining
 * through combineWith.
 */
package app.ui

class ReducingAdapter<A> internal constructor(private val delegate: Codec<A>) : Codec<Validation<A>> {

    override fun decodeNull(): Validation<A> =
        Validation(delegate.decodeNull())

    override fun combine(first: Validation<A>, second: Validation<A>): Validation<A> =
        first.combineWith(delegate, second)
}
