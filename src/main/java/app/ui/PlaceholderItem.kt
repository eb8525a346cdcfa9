/*
 * Provides one shared AssetInfo instance whose name is read from the string table.
 */
package app.ui

object PlaceholderItem : AssetInfo(name = StringTable.decode(34068))
