/*
 * Immutable value holder pairing an identifier with a display title and description.
 */
package app.ui

data class AccountSummary(
    val id: String,
    val title: String,
    val description: String
)
