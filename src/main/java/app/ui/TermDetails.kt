/*
 * Data record describing a term by quantity, title, symbol, URL and two flags, with a hand-built
 * string form.
 */
package app.ui

data class TermDetails(
    val quantity: String,
    val isMdba: Boolean,
    val title: String,
    val symbol: String,
    val customTerm: Boolean,
    val termUrl: String,
) : NonInstantiableBase3() {

    /**
     * Joins the fields in declaration order between string-table fragments, and the Boolean flags
     * print as true or false.
     */
    override fun toString(): String {
        return StringTable.decodeString(0x78C2) +
            quantity +
            StringTable.decodeString(0x78C3) + isMdba +
            StringTable.decodeString(0x78C4) + title +
            StringTable.decodeString(0x78C5) + symbol +
            StringTable.decodeString(0x78C6) + customTerm +
            StringTable.decodeString(0x78C7) + termUrl +
            StringTable.decodeString(0x78C8)
    }
}
