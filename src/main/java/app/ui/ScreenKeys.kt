package app.ui

object ScreenKeys {
    private val ROUTE_KEY: String? = null
    private val TITLE_KEY: String? = null

    /**
     * Runs once, on first access to ScreenKeys.
     */
    init {
        // Registers this holder with the string table
        StringTable.load(ScreenKeys::class.java, 1628)
    }
}
