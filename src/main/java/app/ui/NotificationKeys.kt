package app.ui

object NotificationKeys {
    /**
     * JvmField makes this a plain static field with no getter.
     */
    @JvmField
    val primaryKey: String? = null

    @JvmField
    val secondaryKey: String? = null

    init {
        // Fills the string fields above when the class is loaded
        StringTable.load(NotificationKeys::class.java, 1019)
    }
}
