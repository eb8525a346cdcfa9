/*
 * Singleton CardBlockEvent whose toString returns a fixed string-table entry.
 */
package app.ui

data object CardBlockFailed : CardBlockEvent() {

    override fun toString(): String {
        return StringTable.decodeString(55347)
    }
}
