/*
 * Immutable pair of title and body text, marked as a CashOutMarker.
 */
package app.ui

data class TitleBody(
    val title: String,
    val body: String
) : CashOutMarker
