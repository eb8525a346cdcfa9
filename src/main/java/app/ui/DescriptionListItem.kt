/*
 * Sealed base for list entries, where each subclass supplies a title it may override.
 */
package app.ui

sealed class DescriptionListItem(open val title: String)
