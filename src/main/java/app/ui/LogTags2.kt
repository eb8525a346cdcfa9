/*
 * Holds a private tag constant; the init block loads the class's string table.
 */
package app.ui

object LogTags2 {
    private const val TAG = 0
    init {
        StringTable.load(LogTags2::class.java, 1521)
    }

}
