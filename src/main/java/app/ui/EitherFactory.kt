/*
 * Builds Either values and turns plain functions into Either-to-Either transforms; ofLeft and
 * ofPair wrap the left value in a one-element NonEmptyList.
 */
package app.ui

object EitherFactory {

    fun <A, B> ofLeft(left: A): Either<NonEmptyList<A>, B> = Left(nonEmptyListOf(left))

    fun <A, B> ofPair(left: A, right: B): Either<NonEmptyList<A>, B> = Both(nonEmptyListOf(left), right)

    /**
     * A Left passes through unchanged, and the function runs only on the right value of a Both or
     * a Right.
     */
    fun <LEFT, RIGHT, V> mapSecond(function: (RIGHT) -> V): (Either<LEFT, RIGHT>) -> Either<LEFT, V> = { l ->
        when (l) {
            is Left -> Left(l.value)
            is Both -> Both(l.left, function.invoke(l.right))
            is Right -> Right(function.invoke(l.value))
        }
    }

    fun <LL, RL, LR, RR> mapBoth(leftFun: (LL) -> LR, rightFun: (RL) -> RR): (Either<LL, RL>) -> Either<LR, RR> = { l ->
        when (l) {
            is Left -> Left(leftFun.invoke(l.value))
            is Right -> Right(rightFun.invoke(l.value))
            is Both -> Both(leftFun.invoke(l.left), rightFun.invoke(l.right))
        }
    }

    /**
     * Gives null rather than an Either when both inputs are null; for example, (null, 5) gives
     * Right(5).
     */
    fun <A, B> fromNullables(left: A?, right: B?): Either<A, B>? =
        when {
            left != null && right != null -> Both(left, right)
            left != null -> Left(left)
            right != null -> Right(right)
            else -> null
        }
}
