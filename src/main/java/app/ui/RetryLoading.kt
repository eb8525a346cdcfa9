package app.ui

/** Asks the list to retry loading its deposits. */
object RetryLoading : DepositEvent
