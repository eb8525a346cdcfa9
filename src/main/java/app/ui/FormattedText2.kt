/*
 * Holds a raw string together with its formatted counterpart.
 */
package app.ui

data class FormattedText2(
    val raw: String,
    val formatted: String
)
