package app.ui

/**
 * One shared instance: the balance state before eligibility is known.
 */
object BalanceVisibilityUnknown : ResultBranch()
