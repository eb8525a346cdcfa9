/*
 * Wraps a tab number, and toString places it between two strings decoded from StringTable.
 */
package app.ui

data class Tab(val tab: Int) : Data() {

    companion object {
        const val VERSION = 0
    }

    override fun toString(): String {
        return StringTable.decodeString(38119) + tab + StringTable.decodeString(38120)
    }
}
