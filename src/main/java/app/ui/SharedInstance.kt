package app.ui

object SharedInstance {

    /**
     * Stays null in source; its value comes only from the init block below.
     */
    @JvmField
    val value: String? = null

    init {
        // Fills the string field above from the string table
        StringTable.decodeFields(SharedInstance::class.java, 1687)
    }
}
