/*
 * Builds a semigroup over pairs from one semigroup for each side, handing each combine to
 * Merger.mergeWith.
 */
package app.ui

internal open class PairCombiner<A, B>(private val first: Semigroup<A>, private val second: Semigroup<B>) :
  Semigroup<Pair<A, B>> {

  override fun combine(a: Pair<A, B>, b: Pair<A, B>): Pair<A, B> =
    Merger.mergeWith(a, first, second, b)
}
