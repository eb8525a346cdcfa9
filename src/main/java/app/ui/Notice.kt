/*
 * Immutable value pairing a title with a description; equality compares both.
 */
package app.ui

data class Notice(
    val title: String,
    val description: String
)
