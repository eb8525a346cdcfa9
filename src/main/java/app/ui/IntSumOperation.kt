/*
 * Integer addition combiner with identity 0; the boxed, pairwise and collection forms all pass
 * this object to CombinerOps.
 */
package app.ui

object IntSumOperation : Combiner<Int> {
    override fun zero(): Int = 0

    /**
     * Plain Int addition, so a sum past Int.MAX_VALUE wraps around to a negative value.
     */
    override fun sumPrimitive(a: Int, b: Int): Int = a + b

    override fun combineBoxed(a: Int, b: Int?): Int? = CombinerOps.reducePair(this, a, b)

    override fun combineValues(a: Int, b: Int): Int = CombinerOps.combinePair(this, a, b)

    fun decodeCollection(collection: Collection<Int>): Int? = CombinerOps.reduceCollection(this, collection)
    fun decodeList(list: List<Int>): Int? = CombinerOps.reduceList(this, list)
}
