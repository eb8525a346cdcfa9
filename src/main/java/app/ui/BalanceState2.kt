package app.ui

/** Common parent of BalanceLoading, matched with `is`. */
sealed class BalanceState2
