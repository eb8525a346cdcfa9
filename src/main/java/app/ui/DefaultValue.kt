/*
 * Singleton SettingsMarker whose toString returns a StringTable-decoded string, not its name.
 */
package app.ui

data object DefaultValue : SettingsMarker {
    override fun toString(): String {
        return StringTable.decodeString(1437)
    }
}
