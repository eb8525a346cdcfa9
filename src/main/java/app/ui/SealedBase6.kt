package app.ui

/**
 * The private constructor lets only subclasses nested inside this class extend it.
 */
sealed class SealedBase6 private constructor()
