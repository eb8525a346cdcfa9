package app.ui

/**
 * Only classes nested inside this class can call the private constructor.
 */
sealed class UtilityBase3 private constructor()
