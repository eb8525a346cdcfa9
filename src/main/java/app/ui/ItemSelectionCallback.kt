/*
 * Declares a click handler plus a query for whether the item is selectable.
 */
package app.ui

internal interface ItemSelectionCallback {
    fun onItemClick()
    fun isSelectable(): Boolean
}
