package app.ui

object DepositWithdrawLoading: DepositWithdrawUiState() {

    /**
     * A const is inlined at compile time, so callers only see a new value after they are
     * recompiled.
     */
    const val DEFAULT_VALUE = 0
}
