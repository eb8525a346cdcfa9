/*
 * A singleton AssetInfo built from a string decoded by StringTable.
 */
package app.ui

object UnknownState3 : AssetInfo(StringTable.decodeString(7916))
