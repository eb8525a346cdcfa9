/*
 * Immutable value holding currency, formatted text and raw amount as strings, with data-class
 * equality and copy.
 */
package app.ui

data class Price2(val currency: String, val formatted: String, val raw: String)
