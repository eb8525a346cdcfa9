package app.ui

/**
 * Singleton with no members of its own; everything comes from CashOutEvent.
 */
object CashOutDetailLoading : CashOutEvent()
