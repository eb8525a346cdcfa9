package app.ui

class MapSemigroup<K, A>(private val valueSemigroup: Semigroup<A>) : Semigroup<Map<K, A>> {
    /**
     * Delegates to mergeWith, passing valueSemigroup for combining values.
     */
    override fun Map<K, A>.merge(other: Map<K, A>): Map<K, A> = mergeWith(valueSemigroup, other)
}
