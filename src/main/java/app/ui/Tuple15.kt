/*
 * Immutable, covariant data class holding fifteen values of independent types, named first through
 * fifteenth. As a data class it derives equals, hashCode, copy and component functions from all
 * fifteen properties.
 */
package app.ui

data class Tuple15<out A, out B, out C, out D, out E, out F, out G, out H, out I, out J, out K, out L, out M, out N, out O>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H,
    val ninth: I,
    val tenth: J,
    val eleventh: K,
    val twelfth: L,
    val thirteenth: M,
    val fourteenth: N,
    val fifteenth: O
) {
    /**
     * Joins the fifteen values in declaration order, separated by string table pieces, and ends
     * with a literal closing parenthesis.
     */
    override fun toString(): String =
        "${StringTable.decodeString(21950)}$first${StringTable.decodeString(21951)}$second" +
            "${StringTable.decodeString(21952)}$third${StringTable.decodeString(21953)}$fourth" +
            "${StringTable.decodeString(21954)}$fifth${StringTable.decodeString(21955)}$sixth" +
            "${StringTable.decodeString(21956)}$seventh${StringTable.decodeString(21957)}$eighth" +
            "${StringTable.decodeString(21958)}$ninth${StringTable.decodeString(21959)}$tenth" +
            "${StringTable.decodeString(21960)}$eleventh${StringTable.decodeString(21961)}$twelfth" +
            "${StringTable.decodeString(21962)}$thirteenth${StringTable.decodeString(21963)}$fourteenth" +
            "${StringTable.decodeString(21964)}$fifteenth)"

    /**
     * Empty companion, so Tuple15 itself can serve as a receiver for companion extensions.
     */
    companion object
}
