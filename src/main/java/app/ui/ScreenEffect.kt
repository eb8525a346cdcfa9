package app.ui

/**
 * A state the PIX limit screen reacts to, such as BankAccountSelected.
 */
interface ScreenEffect
