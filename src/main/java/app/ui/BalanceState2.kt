package app.ui

/** Common parent of ReadyState2, matched with `is`. */
sealed class BalanceState2
