/*
 * Singleton route whose name comes from the shared string table.
 */
package app.ui

object NoneSelection : NamedRoute(StringTable.decodeString(7194))
