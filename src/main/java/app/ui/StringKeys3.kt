package app.ui

/**
 * The null initializers are replaced reflectively by the init block when the object loads.
 */
object StringKeys3 {

    @JvmField
    val TAG: String? = null

    private val PREFIX: String? = null
    private val SUFFIX: String? = null

    init {
        // Fills the fields above with their decoded values.
        StringTable.decodeFields(StringKeys3::class.java, 185)
    }
}
