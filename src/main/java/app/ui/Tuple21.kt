/*
 * Holds twenty-one values of independent types in an immutable data class. The data modifier
 * supplies equals, hashCode, copy and component1 to component21 for destructuring, while toString
 * is overridden.
 */
package app.ui

/**
 * Every type parameter is declared out, so the tuple is covariant: a tuple of String fields can be
 * used where the same positions are typed CharSequence or Any. Two tuples are equal only when all
 * twenty-one fields are pairwise equal. The toString text puts a decoded piece before each field
 * and ends with ')'.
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
        HiddenStrings.decodeString(22952) + first + HiddenStrings.decodeString(22953) + second + HiddenStrings.decodeString(22954) + third + HiddenStrings.decodeString(22955) + fourth +
                HiddenStrings.decodeString(22956) + fifth + HiddenStrings.decodeString(22957) + sixth + HiddenStrings.decodeString(22958) + seventh + HiddenStrings.decodeString(22959) + eighth +
                HiddenStrings.decodeString(22960) + ninth + HiddenStrings.decodeString(22961) + tenth + HiddenStrings.decodeString(22962) + eleventh + HiddenStrings.decodeString(22963) +
                twelfth + HiddenStrings.decodeString(22964) + thirteenth + HiddenStrings.decodeString(22965) + fourteenth + HiddenStrings.decodeString(22966) + fifteenth +
                HiddenStrings.decodeString(22967) + sixteenth + HiddenStrings.decodeString(22968) + seventeenth + HiddenStrings.decodeString(22969) + eighteenth +
                HiddenStrings.decodeString(22970) + nineteenth + HiddenStrings.decodeString(22971) + twentieth + HiddenStrings.decodeString(22972) + twentyFirst + ')'

    /**
     * The empty companion lets extension functions be declared on Tuple21.Companion and then
     * called as Tuple21.name().
     */
    companion object
}
