/*
 * Combines two Set2 values with the wrapped semigroup through OptionFactory.combineOptions;
 * combineOrKeep returns a unchanged when b is null or the combination is null.
 */
package app.ui

class AlternativeSemigroup<A>(private val combiner: Semigroup<A>) :
  Semigroup<Set2<A>> {

  override fun combine(
    a: Set2<A>,
    b: Set2<A>,
  ): Set2<A> = OptionFactory.combineOptions(a, combiner, b)

  override fun combineOrKeep(
    a: Set2<A>,
    b: Set2<A>?,
  ): Set2<A> =
    if (b != null) {
      OptionFactory.combineOptions(a, combiner, b) ?: a
    } else {
      a
    }
}
