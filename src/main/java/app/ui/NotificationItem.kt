/*
 * Holds a label taken from StringTable by default and a raw value of 0.
 */
package app.ui

data class NotificationItem(val label: String = StringTable.getString(13934), val raw: Int = 0) {
    companion object {
        @JvmField
        val DEFAULT_LABEL_FLAG = 0
    }
}
