package app.ui

/**
 * IdleState27: the quote state after a missing ticker or a failed fetch; BalanceFragment disables
 * input on it.
 */
sealed class IdleState27 : BalanceState2() {
    data object Default : IdleState27()
}
