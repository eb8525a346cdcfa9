/*
 * Groups twelve values of independent generic types in one data class, so equality, hashing, copy
 * and the componentN functions follow the declared order. toString builds its text in a
 * StringBuilder, with a decoded string before the first value and between neighbours, and a
 * closing parenthesis at the end.
 */
package app.ui

data class Tuple12<A, B, C, D, E, F, G, H, I, J, K, L>(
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
    val twelfth: L
) {
    /**
     * The empty companion lets extension functions be declared on Tuple12 itself.
     */
    companion object {}

    /**
     * Each value is appended through its own toString, and a null value appears as null.
     */
    override fun toString(): String = buildString {
        append(EncodedStrings.decodeString(22195))
        append(first).append(EncodedStrings.decodeString(22196))
        append(second).append(EncodedStrings.decodeString(22197))
        append(third).append(EncodedStrings.decodeString(22198))
        append(fourth).append(EncodedStrings.decodeString(22199))
        append(fifth).append(EncodedStrings.decodeString(22200))
        append(sixth).append(EncodedStrings.decodeString(22201))
        append(seventh).append(EncodedStrings.decodeString(22202))
        append(eighth).append(EncodedStrings.decodeString(22203))
        append(ninth).append(EncodedStrings.decodeString(22204))
        append(tenth).append(EncodedStrings.decodeString(22205))
        append(eleventh).append(EncodedStrings.decodeString(22206))
        append(twelfth).append(')')
    }
}
