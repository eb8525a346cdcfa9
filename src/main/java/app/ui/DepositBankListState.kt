package app.ui

/** The states of the bank list of the deposit screen. */
sealed class DepositBankListState
