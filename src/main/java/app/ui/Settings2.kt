/*
 * Holds a toggle, a label and a theme color; by default it is disabled and uses
 * DefaultContentColor.
 */
package app.ui

data class Settings2(
    val enabled: Boolean = false,
    val label: String = StringTable.decodeString(32126),
    val config: ThemeColor = DefaultContentColor
) {
    companion object
}
