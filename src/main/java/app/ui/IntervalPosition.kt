/*
 * Chart event carrying a newly chosen interval and its position.
 */
package app.ui

import br.com.evlavan.model.chart.Interval

data class IntervalPosition(
    val newInterval: Interval,
    val position: Int
) : ChartEvent()
