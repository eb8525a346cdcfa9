/*
 * Wraps a decimal count without boxing; the empty companion gives extensions a target.
 */
package app.ui

@JvmInline
value class QuoteDecimals(val value: Int) {

    companion object
}
