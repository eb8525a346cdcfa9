package app.ui

object Constants29 {

    /**
     * Stays null in source; its value comes only from the init block below.
     */
    @JvmField
    val firstTag: String? = null

    private val secondTag: String? = null

    private val thirdTag: String? = null

    init {
        // Fills the string fields above from the string table
        StringTable.decodeFields(Constants29::class.java, 730)
    }
}
