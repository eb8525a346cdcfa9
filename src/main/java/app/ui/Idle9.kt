/*
 * Singleton UI marker whose toString returns a string decoded from the table.
 */
package app.ui

data object Idle9: UiMarker {
    override fun toString(): String {
        return StringTable.decodeString(1946)
    }
}
