package app.ui

/**
 * Declares no members of its own beyond what BaseConstants provides.
 */
object BankAccountsLoading : BaseConstants()
