/*
 * An evaluation event holding two strings, base and quote, compared by value.
 */
package app.ui

data class CurrencyPair2(val base: String, val quote: String): EvaluationEvent()
