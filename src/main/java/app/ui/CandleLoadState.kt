package app.ui

/** Common parent of CandleListState, NoCandlesState, LoadingContent, matched with `is`. */
sealed class CandleLoadState
