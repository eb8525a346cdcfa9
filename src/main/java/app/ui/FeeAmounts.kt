/*
 * Holds a fixed fee and a percentage, both as strings, as a BaseLimit.
 */
package app.ui

data class FeeAmounts(
    val fixedAmount: String,
    val percentValue: String
) : BaseLimit() {
    override fun toString(): String =
        StringTable.decodeString(33233) + fixedAmount +
            StringTable.decodeString(33234) + percentValue +
            StringTable.decodeString(33235)
}
