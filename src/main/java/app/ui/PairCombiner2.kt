/*
 * A Codec for Validated values, built from a Semigroup for A and a Codec for B, whose merge
 * delegates to Merger.
 */
package app.ui

class PairCombiner2<A, B> (
    private val keySelector: Semigroup<A>,
    private val combiner: Codec<B>
) : Codec<Validated<A, B>> {

    /**
     * This value is built once at construction, so decodeNull returns the same instance on every
     * call.
     */
    private val identity = Wrapper(combiner.decodeNull())

    override fun decodeNull(): Validated<A, B> = identity

    override fun merge(first: Validated<A, B>, second: Validated<A, B>): Validated<A, B> =
        Merger.merge(first, keySelector, combiner, second)

}
