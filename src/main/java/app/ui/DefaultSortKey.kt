package app.ui

/**
 * The key text is decoded from StringTable when this object is first accessed.
 */
object DefaultSortKey : SortKey(StringTable.decodeString(10351))
