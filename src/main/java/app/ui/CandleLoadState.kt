package app.ui

/** Common parent of CandleListState, IdleState68, LoadingContent, matched with `is`. */
sealed class CandleLoadState
