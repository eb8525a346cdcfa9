package app.ui

/** The contact's accounts are being looked up. */
data object IdleState56 : CashOutAccountsState()
