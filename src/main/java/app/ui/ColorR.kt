package app.ui

/**
 * Colours of the candle chart.
 */
object ColorR {
    @JvmField
    val chartText: Int = R.color.chart_text
}
