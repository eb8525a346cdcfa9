/*
 * Singleton SortOrder subclass that adds no state or behavior.
 */
package app.ui

object DefaultSortOrder : SortOrder()
