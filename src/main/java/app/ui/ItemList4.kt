package app.ui

/**
 * Equality compares items element by element through the List equals.
 */
data class ItemList4(val items: List<Countable>) : SealedHierarchyBase()
