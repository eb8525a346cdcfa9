package app.ui

/** The bank accounts of the bank account list, once loaded. */
sealed class BankSelectionState : BaseConstants()
