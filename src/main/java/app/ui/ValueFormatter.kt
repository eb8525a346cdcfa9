package app.ui

/**
 * Receives the chart's selection: the candle under the touch, and the release that clears it.
 */
interface ValueFormatter {
    fun onChartAction(item: DataPoint)

    fun onRefresh()
}
