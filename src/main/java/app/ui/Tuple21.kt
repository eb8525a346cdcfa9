package app.ui

/**
 * Equality, hashCode, copy and component1 to component21 all cover the 21 properties, and `out`
 * lets a tuple of subtypes be used where supertypes are expected.
 */
data class Tuple21<out A, out B, out C, out D, out E, out F, out G, out H, out I, out J, out K, out L, out M, out N, out O, out P, out Q, out R, out S, out T, out U>(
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
    val sixteenth: P,
    val seventeenth: Q,
    val eighteenth: R,
    val nineteenth: S,
    val twentieth: T,
    val twentyFirst: U
) {
    /**
     * Returns string representation of the [Tuple21] including its [first], [second], [third], [fourth], [fifth], [sixth],
     * [seventh], [eighth], [ninth], [tenth], [eleventh], [twelfth], [thirteenth], [fourteenth], [fifteenth], [sixteenth],
     * [seventeenth], [eighteenth], [nineteenth], [twentieth], and [twentyFirst] values.
     */
    override fun toString(): String =
        acQ.a(22952) + first + acQ.a(22953) + second + acQ.a(22954) + third + acQ.a(22955) + fourth +
                acQ.a(22956) + fifth + acQ.a(22957) + sixth + acQ.a(22958) + seventh + acQ.a(22959) + eighth +
                acQ.a(22960) + ninth + acQ.a(22961) + tenth + acQ.a(22962) + eleventh + acQ.a(22963) +
                twelfth + acQ.a(22964) + thirteenth + acQ.a(22965) + fourteenth + acQ.a(22966) + fifteenth +
                acQ.a(22967) + sixteenth + acQ.a(22968) + seventeenth + acQ.a(22969) + eighteenth +
                acQ.a(22970) + nineteenth + acQ.a(22971) + twentieth + acQ.a(22972) + twentyFirst + ')'

    /**
     * An empty companion object lets extension functions be declared as Tuple21.Companion members.
     */
    companion object
}
