/*
 * Singleton whose TAG stays null; loading it runs a string-table lookup.
 */
package app.ui

object AppConfig2 {
    @JvmField
    val TAG: String? = null

    init {
        StringTable.decodeString(AppConfig2::class.java, 532)
    }
}
