/*
 * Pairs a raw string with its formatted form as one immutable value.
 */
package app.ui

data class FormattedValue3(
    val raw: String,
    val formatted: String
)
