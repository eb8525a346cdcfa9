/*
 * Carries one market quote as nullable strings, so fields absent from the payload stay null.
 */
package br.com.evlavan.data.model.simulator

data class Ticker(
    val high: String?,
    val low: String?,
    val vol: String?,
    val last: String?,
    val buy: String?,
    val sell: String?,
    val open: String?,
    val date: String?,
    val pair: String?,
)
