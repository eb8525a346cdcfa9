package app.ui

object Constants24 {
    private const val INITIAL_COUNT = 0
    private const val INITIAL_FLAG = 0

    /**
     * Runs on first access to the object, registering id 1091.
     */
    init {
        // Registers this class with the string decoder.
        Decoder.register(Constants24::class.java, 1091)
    }
}
