/*
 * Carries the loaded candle data points as a candle load state.
 */
package app.ui

data class CandleListState(val candleItems: List<DataPoint>) : CandleLoadState()
