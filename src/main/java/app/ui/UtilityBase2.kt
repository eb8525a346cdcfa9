package app.ui

/**
 * A protected constructor limits instances to its subclasses.
 */
sealed class UtilityBase2 protected constructor()
