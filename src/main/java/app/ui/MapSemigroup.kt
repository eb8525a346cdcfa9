/*
 * Merges maps through mergeWith, passing along the value semigroup.
 */
package app.ui

class MapSemigroup<K, A>(private val valueSemigroup: Semigroup<A>) : Semigroup<Map<K, A>> {
    override fun merge(a: Map<K, A>, other: Map<K, A>): Map<K, A> = a.mergeWith(valueSemigroup, other)
}
