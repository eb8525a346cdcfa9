package app.ui

object ResourceLabels {
    
    // Both labels are filled in by StringTable.loadStrings when the class is loaded.
    private val LABEL_PRIMARY: String? = null
    
    @JvmField
    val LABEL_SECONDARY: String? = null

    /**
     * LABEL_PRIMARY stays private; only LABEL_SECONDARY is exposed as a Java field.
     */
    init {
        StringTable.loadStrings(ResourceLabels::class.java, 1279)
    }
}
