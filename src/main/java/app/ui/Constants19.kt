package app.ui

object Constants19 {
    @JvmField
    val TAG: String? = null

    @JvmField
    val LABEL: String? = null

    private const val RETRY_COUNT: Int = 0

    /**
     * This runs after the null initializers above, so loaded values are not overwritten.
     */
    init {
        // Fills the string fields above from the string table
        StringTable.loadStrings(Constants19::class.java, 610)
    }
}
