/*
 * Sealed base class whose subclasses each pass an order string to its constructor.
 */
package app.ui

sealed class SortOrder(val order: String) {
}
