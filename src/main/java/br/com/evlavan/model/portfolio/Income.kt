/*
 * Pairs a currency with its amount, both kept as unparsed strings.
 */
package br.com.evlavan.model.portfolio

data class Income(
    val currency: String,
    val value: String
)
