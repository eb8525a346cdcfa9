/*
 * Combines two codecs into one codec over Pair values.
 */
package app.ui

internal class PairCombiner3<A, B>(
    private val f: Codec<A>,
    private val s: Codec<B>
) : Codec<Pair<A, B>> {
    override fun decodeNull(): Pair<A, B> = f.decodeNull() to s.decodeNull()

    /**
     * Merging is handed entirely to PairOps.combine.
     */
    override fun combine(a: Pair<A, B>, b: Pair<A, B>): Pair<A, B> =
        PairOps.combine(a, f, s, b)
}
