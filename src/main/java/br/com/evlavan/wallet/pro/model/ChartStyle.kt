/*
 * Two ways a chart can be drawn: as candlesticks or as a line.
 */
package br.com.evlavan.wallet.pro.model

enum class ChartStyle {
    CANDLE_STICK,
    LINE
}
