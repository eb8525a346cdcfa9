/*
 * Holds the chosen index into a list of years, with a decoded-label toString.
 */
package app.ui

data class YearsSelection(
    val index: Int,
    val years: List<Long>
) : FeeHelpers() {
    override fun toString(): String =
        StringTable.decodeString(2720) + index + StringTable.decodeString(2721) + years +
            StringTable.decodeString(2722)
}
