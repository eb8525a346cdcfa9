/*
 * Immutable holder of eighteen values. As a data class it gets equals, hashCode, copy and
 * component1 through component18. Its type parameters are covariant, so a Tuple18 of String values
 * can be used where a Tuple18 of Any values is expected.
 */
package app.ui

data class Tuple18<out A, out B, out C, out D, out E, out F, out G, out H, out I, out J, out K, out L, out M, out N, out O, out P, out Q, out R>(
    public val first: A,
    public val second: B,
    public val third: C,
    public val fourth: D,
    public val fifth: E,
    public val sixth: F,
    public val seventh: G,
    public val eighth: H,
    public val ninth: I,
    public val tenth: J,
    public val eleventh: K,
    public val twelfth: L,
    public val thirteenth: M,
    public val fourteenth: N,
    public val fifteenth: O,
    public val sixteenth: P,
    public val seventeenth: Q,
    public val eighteenth: R
) {
    /**
     * The empty companion lets extension functions be declared on Tuple18.Companion.
     */
    companion object {}

    /**
     * Builds the text from a decoded prefix, followed by each field in order. Each field after the
     * first is preceded by its own decoded separator, 22121 through 22137, and the text ends with
     * ')'. Fields go through StringBuilder.append(Any?), so a null field prints as "null".
     */
    override fun toString(): String = StringBuilder(StringTable.decodeString(22120))
        .append(first)
        .append(StringTable.decodeString(22121)).append(second)
        .append(StringTable.decodeString(22122)).append(third)
        .append(StringTable.decodeString(22123)).append(fourth)
        .append(StringTable.decodeString(22124)).append(fifth)
        .append(StringTable.decodeString(22125)).append(sixth)
        .append(StringTable.decodeString(22126)).append(seventh)
        .append(StringTable.decodeString(22127)).append(eighth)
        .append(StringTable.decodeString(22128)).append(ninth)
        .append(StringTable.decodeString(22129)).append(tenth)
        .append(StringTable.decodeString(22130)).append(eleventh)
        .append(StringTable.decodeString(22131))
        .append(twelfth)
        .append(StringTable.decodeString(22132)).append(thirteenth)
        .append(StringTable.decodeString(22133)).append(fourteenth)
        .append(StringTable.decodeString(22134)).append(fifteenth)
        .append(StringTable.decodeString(22135)).append(sixteenth)
        .append(StringTable.decodeString(22136)).append(seventeenth)
        .append(StringTable.decodeString(22137)).append(eighteenth)
        .append(')')
        .toString()
}
