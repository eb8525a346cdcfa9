/*
 * Singleton SortKey whose key text comes from StringTable.
 */
package app.ui

object DefaultDestination : SortKey(StringTable.decodeString(27609))
