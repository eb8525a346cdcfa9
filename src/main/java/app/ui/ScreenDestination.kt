/*
 * Defines this screen's destination key, with its sort value decoded from StringTable.
 */
package app.ui

object ScreenDestination : SortKey(
	sort = StringTable.decodeString(33451)
)
