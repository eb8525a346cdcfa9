/*
 * Data class wrapping a list of Countable items, extending SealedHierarchyBase.
 */
package app.ui

data class StatementItemList(val items: List<Countable>) : SealedHierarchyBase()
