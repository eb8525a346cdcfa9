package app.ui

/**
 * A private constructor limits subclasses to ones declared inside this class.
 */
sealed class UtilityBase2 private constructor()
