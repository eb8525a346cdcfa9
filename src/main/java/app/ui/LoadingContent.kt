package app.ui

/**
 * The candle chart's content while its candles load.
 */
object LoadingContent : CandleLoadState()
