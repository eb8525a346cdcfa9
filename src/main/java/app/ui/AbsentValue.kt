/*
 * Singleton BalanceMarker whose string form is read from StringTable.
 */
package app.ui

data object AbsentValue : BalanceMarker {
    override fun toString() = StringTable.decodeString(30027)
}
