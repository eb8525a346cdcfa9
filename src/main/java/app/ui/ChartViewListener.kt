package app.ui

/**
 * What a screen hands to the candle chart to hear about selections.
 */
interface ChartViewListener : ValueFormatter
