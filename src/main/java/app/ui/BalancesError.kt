package app.ui

/** The balances could not be loaded. */
data object BalancesError : WebViewBalanceState
