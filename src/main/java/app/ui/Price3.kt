/*
 * Holds a currency, its formatted display text and raw value.
 */
package app.ui

data class Price3(
    val currency: String,
    val formatted: String,
    val raw: String
)
