/*
 * Holds sixteen values of independent types as one immutable data class, with generated equality,
 * hashing, copy and component functions but a custom toString.
 */
package app.ui

/**
 * Every type parameter is out, so a tuple of subtypes can be used where a tuple of their
 * supertypes is expected.
 */
data class Tuple16<out A, out B, out C, out D, out E, out F, out G, out H, out I, out J, out K, out L, out M, out N, out O, out P>(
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
    val fifteenth: O,
    val sixteenth: P
) {

    /**
     * Prints the values in declaration order, first to sixteenth, each after its own decoded
     * label, and closes with a parenthesis.
     */
    override fun toString(): String =
        HiddenStrings.decodeString(22049) + first + HiddenStrings.decodeString(22050) + second + HiddenStrings.decodeString(22051) + third + HiddenStrings.decodeString(22052) + fourth +
                HiddenStrings.decodeString(22053) + fifth + HiddenStrings.decodeString(22054) + sixth + HiddenStrings.decodeString(22055) + seventh + HiddenStrings.decodeString(22056) + eighth +
                HiddenStrings.decodeString(22057) + ninth + HiddenStrings.decodeString(22058) + tenth + HiddenStrings.decodeString(22059) + eleventh + HiddenStrings.decodeString(22060) + twelfth +
                HiddenStrings.decodeString(22061) + thirteenth + HiddenStrings.decodeString(22062) + fourteenth + HiddenStrings.decodeString(22063) + fifteenth +
                HiddenStrings.decodeString(22064) + sixteenth + ')'

    /**
     * The empty companion lets extensions be declared on Tuple16 itself.
     */
    companion object
}
