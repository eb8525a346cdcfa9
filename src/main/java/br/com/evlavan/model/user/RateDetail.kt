/*
 * Pairs a taker and a maker value, both kept as plain strings.
 */
package br.com.evlavan.model.user

data class RateDetail(
    val taker: String,
    val maker: String
)
