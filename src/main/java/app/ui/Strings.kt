package app.ui

/**
 * Holds a string that [StringDecoder] fills in when this class is loaded.
 */
object Strings {
    @JvmField
    val defaultText: String? = null

    init {
        // Runs once, on first use of Strings, before defaultText can be read.
        StringDecoder.load(Strings::class.java, 377)
    }
}
