/*
 * Holds a minute count whose text wraps the number in fixed strings.
 */
package app.ui

data class Minutes(val minutes: Long) : SealedBase() {
    override fun toString(): String = "${StringTable.decodeString(3374)}${minutes}${StringTable.decodeString(3375)}"
}
