/*
 * Singleton SortKey whose key is resolved from StringTable at initialization.
 */
package app.ui

object FallbackType : SortKey(StringTable.decodeString(24710))
