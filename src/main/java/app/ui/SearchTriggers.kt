package app.ui

/**
 * Search events that make the asset list reload its label.
 */
enum class SearchTriggers : NonInstantiable7 {
    SELECT_ITEM
}
