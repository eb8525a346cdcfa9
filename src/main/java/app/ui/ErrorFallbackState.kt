package app.ui

/** The lookup of the contact's accounts failed with an exception. */
data object ErrorFallbackState : CashOutAccountsState()
