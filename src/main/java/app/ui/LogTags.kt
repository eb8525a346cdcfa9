/*
 * Holds two null tag fields; loading the object runs a string-table lookup.
 */
package app.ui

object LogTags {
    private val TAG_PRIMARY: String? = null
    private val TAG_SECONDARY: String? = null

    init {
        StringTable.decodeString(LogTags::class.java, 836)
    }
}
