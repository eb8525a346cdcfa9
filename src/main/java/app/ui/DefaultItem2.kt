/*
 * Singleton route whose name is taken from the string table.
 */
package app.ui

object DefaultItem2 : NamedRoute(StringTable.get(39547))
