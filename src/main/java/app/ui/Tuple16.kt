package app.ui

/**
 * Generated equals, hashCode, copy and componentN cover all sixteen fields in declaration order.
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
     * Replaces the generated toString. Each field follows its own label text, and the result ends
     * with ')'.
     */
    override fun toString(): String =
        acQ.a(22049) + first + acQ.a(22050) + second + acQ.a(22051) + third + acQ.a(22052) + fourth +
                acQ.a(22053) + fifth + acQ.a(22054) + sixth + acQ.a(22055) + seventh + acQ.a(22056) + eighth +
                acQ.a(22057) + ninth + acQ.a(22058) + tenth + acQ.a(22059) + eleventh + acQ.a(22060) + twelfth +
                acQ.a(22061) + thirteenth + acQ.a(22062) + fourteenth + acQ.a(22063) + fifteenth +
                acQ.a(22064) + sixteenth + ')'

    /**
     * Empty companion so extensions can be declared on Tuple16.Companion.
     */
    companion object
}
