/*
 * Holds three private string fields, all null, and decodes one StringTable entry on initialization
 * without keeping the result.
 */
package app.ui

object StringConstants {
    private val first: String? = null
    private val second: String? = null
    private val third: String? = null

    init {
        StringTable.decodeString(StringConstants::class.java, 439)
    }
}
