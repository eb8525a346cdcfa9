/*
 * Singleton Tagged2 whose string form is a StringTable entry decoded on each call.
 */
package app.ui

data object CashOutMarker2 : Tagged2 {
    override fun toString(): String = StringTable.decodeString(49776)
}
