package app.ui

object QuadComparator {
    /**
     * Compara dois objetos Quad com base em quatro valores internos.
     *
     * Utiliza a ordenação natural de cada componente (first, second, third, fourth).
     * Compara sequencialmente até encontrar diferenças.
     */
    @JvmStatic
    fun <A : Comparable<A>, B : Comparable<B>, C : Comparable<C>, D : Comparable<D>>
        compare(quad: Quad<A, B, C, D>, other: Quad<A, B, C, D>): Int {
        // Stops at the first unequal component, so (1, 2, 3, 9) sorts before (1, 2, 4, 0).
        return compareValuesBy(quad, other, { it.first }, { it.second }, { it.third }, { it.fourth })
    }
}
