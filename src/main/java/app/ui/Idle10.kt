package app.ui

/** No balances loaded yet. */
data object Idle10 : WebViewBalanceState
