package app.ui

/** No balances loaded yet. */
data object BalancesLoading : WebViewBalanceState
