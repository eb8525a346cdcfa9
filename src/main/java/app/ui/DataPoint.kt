package app.ui

import java.math.BigDecimal

/**
 * One candle of a coin pair. The line chart plots the close price, which Java reads as f().
 */
data class DataPoint(
    val volume: BigDecimal,
    val timestamp: Long,
    val open: BigDecimal,
    val high: BigDecimal,
    val low: BigDecimal,
    @get:JvmName("f") val close: BigDecimal
) {
    fun closePrice(): BigDecimal = close

    fun openPrice(): BigDecimal = open

    fun volume(): BigDecimal = volume
}
