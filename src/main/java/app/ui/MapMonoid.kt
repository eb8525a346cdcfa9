/*
 * Combines maps with the empty map as the identity. The pairwise merge goes through MapMerger
 * using the supplied value function. The collection, list and reversed operations delegate to
 * Reducers, which receives this instance.
 */
package app.ui

class MapMonoid<K, A>(private val mapper1: IdentifiedFunction<A>) :
    Codec<Map<K, A>> {
    override fun decodeCollection(collection: Collection<Map<K, A>>): Map<K, A> =
        Reducers.decodeCollection(this, collection)

    override fun decodeList(list: List<Map<K, A>>): Map<K, A> =
        Reducers.decodeList(this, list)

    override fun mergeWith(operand: Map<K, A>, operand2: Map<K, A>): Map<K, A> =
        Reducers.mergeWith(this, operand, operand2)

    override fun mergeReversed(operand: Map<K, A>, operand2: Map<K, A>): Map<K, A> =
        Reducers.mergeReversed(this, operand, operand2)

    /**
     * The identity value, which merging leaves unchanged.
     */
    override fun decodeNull(): Map<K, A> = emptyMap()

    override fun merge(operand: Map<K, A>, operand2: Map<K, A>): Map<K, A> =
        MapMerger.mergeMaps(operand, mapper1, operand2)
}
