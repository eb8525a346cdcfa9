/*
 * Holds one candle as received, with nullable fields and prices and volume as strings, and
 * converts it to a DataPoint with BigDecimal values.
 */
package br.com.evlavan.shared.candle.data.model

import app.ui.DataPoint
import java.math.BigDecimal

data class CandleDataResponse(
    val volume: String?,
    val timestamp: Long?,
    val open: String?,
    val high: String?,
    val low: String?,
    val close: String?
) {

    /**
     * Any null field becomes zero, or 0L for timestamp; a non-numeric string makes toBigDecimal
     * throw NumberFormatException.
     */
    fun toCandleEntity(): DataPoint {
        return DataPoint(
            volume = volume?.toBigDecimal() ?: BigDecimal.ZERO,
            timestamp = timestamp ?: 0L,
            open = open?.toBigDecimal() ?: BigDecimal.ZERO,
            high = high?.toBigDecimal() ?: BigDecimal.ZERO,
            low = low?.toBigDecimal() ?: BigDecimal.ZERO,
            close = close?.toBigDecimal() ?: BigDecimal.ZERO
        )
    }
}
