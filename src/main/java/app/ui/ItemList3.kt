/*
 * Immutable holder for a list of LabeledAction entries, with data-class equality.
 */
package app.ui

data class ItemList3(
    val items: List<LabeledAction>
)
