package app.ui

/**
 * The protected constructor lets only its subclasses extend it.
 */
sealed class SealedBase6 protected constructor()
