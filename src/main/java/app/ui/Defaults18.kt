/*
 * Holds private default values, each null or zero, and registers the class with StringTable on
 * first initialization.
 */
package app.ui

object Defaults18 {
    private val DEFAULT_TITLE: String? = null
    private const val DEFAULT_RATIO: Double = 0.0
    private const val DEFAULT_LIMIT: Double = 0.0
    private val DEFAULT_LABEL: String? = null

    init {
        StringTable.registerClass(Defaults18::class.java, 807)
    }
}
