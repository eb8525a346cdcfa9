package app.ui

object Keys {
    private const val MAX_ATTEMPTS = 0

    private val PREF_NAME: String? = null
    /**
     * Java reads this field directly, and it stays null until init finishes.
     */
    @JvmField
    val TOKEN_KEY: String? = null
    private val LABEL_KEY: String? = null

    // Fills in the string fields above.
    init {
        HiddenStrings.decodeString(Keys::class.java, 1528)
    }
}
