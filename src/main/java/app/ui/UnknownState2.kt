/*
 * Singleton SortOrder built with a string that StringTable decodes on first access.
 */
package app.ui

object UnknownState2 : SortOrder(StringTable.decodeString(49904))
