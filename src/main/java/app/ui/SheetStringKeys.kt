/*
 * Holds three private string keys set to null, and runs a string-table decode call when the object
 * initializes.
 */
package app.ui

object SheetStringKeys {
    private val TITLE_KEY: String? = null
    private val BODY_KEY: String? = null
    private val HINT_KEY: String? = null

    init {
        StringTable.decodeString(SheetStringKeys::class.java, 1252)
    }
}
