/*
 * A singleton route whose name is taken from an entry in the string table.
 */
package app.ui

object UnspecifiedOption : Route(StringTable.decodeString(53787))
