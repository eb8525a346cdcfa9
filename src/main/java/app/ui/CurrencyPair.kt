/*
 * Deep link that carries two strings, a base and a quote.
 */
package app.ui

data class CurrencyPair(val base: String, val quote: String): DeepLink()
