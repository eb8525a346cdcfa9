package app.ui

/**
 * Loading shown: the base of [EmptyCashOutState].
 */
sealed class CashOutState : NoInstance()
