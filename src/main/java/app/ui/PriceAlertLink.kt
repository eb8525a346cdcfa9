package app.ui

data class PriceAlertLink(
    val base: String,
    val quote: String
): DeepLink() {

    /**
     * Overrides the generated data-class text, wrapping base and quote in table strings.
     */
    override fun toString(): String =
        StringTable.getString(43419) + base + StringTable.getString(43420) + quote + StringTable.getString(43421)
}
