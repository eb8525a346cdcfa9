package app.ui

object Constants9 {
    /**
     * Declared null. Any other value comes from the loader in init, which runs when Constants9 is
     * first accessed.
     */
    @JvmField
    val KEY_FIRST: String? = null

    @JvmField
    val KEY_SECOND: String? = null

    init {
        // Loads the values of the fields above.
        StringTable.load(Constants9::class.java, 1484)
    }
}
