package app.ui

/**
 * The accounts state when the lookup failed: no accounts to show.
 */
object EmptyAccounts : CashOutAccountsState()
