/*
 * Data-class key whose equality and hash combine interval, start date and last-candle flag.
 */
package app.ui

import br.com.evlavan.model.chart.Interval
import java.util.Date

data class CandleKey(val candleInterval: Interval, val startDate: Date, val isLastCandle: Boolean)
