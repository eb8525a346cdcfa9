/*
 * Value type pairing a symbol with its quote, compared field by field.
 */
package app.ui

data class QuotePair(
    val symbol: String,
    val quote: String
): Base()
