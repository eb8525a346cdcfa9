/*
 * Holds a limit string and renders it between two string-table fragments.
 */
package app.ui

data class CurrentLimit(val currentLimit: String) : BaseLimit() {
    override fun toString(): String =
        StringTable.decodeString(0xbf63) + currentLimit + StringTable.decodeString(0xbf64)
}
