package app.ui

/**
 * Supplies the [ByteSelector] provided by [MultipartReader].
 */
object ConfigFactory {
    /**
     * Each call asks MultipartReader again; nothing here keeps the returned selector.
     */
    fun create(): ByteSelector {
        return MultipartReader
            .headerOptions()
    }
}
