package app.ui

/** The state of the balances of the web-view links screen. */
sealed interface WebViewBalanceState
