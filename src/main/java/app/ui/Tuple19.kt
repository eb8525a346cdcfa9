/*
 * Groups nineteen values, each of its own type, into one data class. This gives equality, hashing,
 * copy and component1 to component19 across all nineteen fields. toString is replaced so it prints
 * each field after its decoded label.
 */
package app.ui

data class Tuple19<A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S>(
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
    val nineteenth: S
) {
    /**
     * Puts a decoded table string before each of the nineteen fields in order and ends with a
     * closing parenthesis. A null field prints as "null".
     */
    override fun toString(): String =
        StringTable.decodeString(21771) + first + StringTable.decodeString(21772) + second +
            StringTable.decodeString(21773) + third + StringTable.decodeString(21774) + fourth +
            StringTable.decodeString(21775) + fifth + StringTable.decodeString(21776) + sixth +
            StringTable.decodeString(21777) + seventh + StringTable.decodeString(21778) + eighth +
            StringTable.decodeString(21779) + ninth + StringTable.decodeString(21780) + tenth +
            StringTable.decodeString(21781) + eleventh + StringTable.decodeString(21782) + twelfth +
            StringTable.decodeString(21783) + thirteenth + StringTable.decodeString(21784) + fourteenth +
            StringTable.decodeString(21785) + fifteenth + StringTable.decodeString(21786) + sixteenth +
            StringTable.decodeString(21787) + seventeenth + StringTable.decodeString(21788) + eighteenth +
            StringTable.decodeString(21789) + nineteenth + ")"

    /**
     * The empty companion lets extension functions be declared on Tuple19.Companion and then
     * called as Tuple19.name(...).
     */
    companion object
}
