/*
 * On first access, the initializer runs StringTable.decodeString for this class.
 */
package app.ui

object EmptyStrings {
    private val first: String? = null
    private val second: String? = null

    init {
        StringTable.decodeString(EmptyStrings::class.java, 1228)
    }
}
