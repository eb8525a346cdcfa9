/*
 * Merges Either values through EitherFunctions, using one semigroup for each side's type;
 * maybeCombine returns the first value unchanged when the second is null, and plus goes through
 * GenericCombiner with this merger.
 */
package app.ui

internal class PairMerger<T, V>(
    private val mstA: Semigroup<T>,
    private val mstB: Semigroup<V>
) : Semigroup<Either<T, V>> {
    override fun combine(first: Either<T, V>, second: Either<T, V>): Either<T, V> {
        return EitherFunctions.combine(first, mstA, mstB, second)
    }

    override fun maybeCombine(first: Either<T, V>, second: Either<T, V>?): Either<T, V> {
        return second?.let {
            EitherFunctions.combine(first, mstA, mstB, it)
        } ?: first
    }

    override fun plus(first: Either<T, V>, second: Either<T, V>): Either<T, V> {
        return GenericCombiner.combine(this, first, second)
    }
}
