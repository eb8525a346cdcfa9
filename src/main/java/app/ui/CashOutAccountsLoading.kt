package app.ui

/** The contact's accounts are being looked up. */
data object CashOutAccountsLoading : CashOutAccountsState()
