/*
 * Defines one shared SortKey instance whose key comes from the string table.
 */
package app.ui

object Unlabeled : SortKey(StringTable.decodeString(44763))
