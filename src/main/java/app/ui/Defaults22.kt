package app.ui

object Defaults22 {
    /**
     * This is declared null, and the init block below supplies its value.
     */
    @JvmField
    val primaryText: String? = null
    private const val defaultRatio = 0.0
    @JvmField
    val secondaryText: String? = null

    init {
        // Fills the string fields above when the class is loaded.
        EncodedStrings.loadFields(Defaults22::class.java, 156)
    }
}
