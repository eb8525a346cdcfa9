package app.ui

public class EitherMonoid<L, R>(
    private val leftCombiner: Combiner<L>,
    private val rightCombiner: Combiner<R>
) : Combiner<Result3<L, R>> {

    /**
     * The identity is a success wrapping the right combiner's own identity value.
     */
    override fun decodeNull(): Result3<L, R> = SuccessResult(rightCombiner.decodeNull())

    override fun combineEithers(
        sl1: Result3<out L, out R>,
        sl2: Result3<out L, out R>
    ): Result3<L, R> = CallResultFactory.combineResults(sl1, leftCombiner, rightCombiner, sl2)

    override fun decodeList(list: List<Result3<out L, out R>>): Result3<L, R> {
        return CallResultFactory.combineAll(list, leftCombiner, rightCombiner)
    }

    override fun decodeCollection(collection: Collection<Result3<out L, out R>>): Result3<L, R> {
        return CallResultFactory.combineAll(collection, leftCombiner, rightCombiner)
    }

    override fun combine(
        sl1: Result3<out L, out R>,
        sl2: Result3<out L, out R>
    ): Result3<L, R> {
        val strategy = CombinerOps.combineDefault(this, sl1, sl2)
        return strategy
    }

    override fun combineNullable(
        sl1: Result3<out L, out R>,
        sl2: Result3<out L, out R>?
    ): Result3<L, R> {
        // A null second operand returns sl1 unchanged, and a null combined result also falls back
        // to sl1.
        return if (sl2 == null) sl1 else {
            when (sl2) {
                else -> CallResultFactory.combineResults(sl1, leftCombiner, rightCombiner, sl2) ?: sl1
            }
        }
    }
}
