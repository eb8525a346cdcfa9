/*
 * A singleton SortOrder whose label is decoded from StringTable when the object initializes.
 */
package app.ui

object DefaultSortOrder : SortOrder(StringTable.decodeString(8655))
