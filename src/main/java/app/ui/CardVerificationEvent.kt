package app.ui

/**
 * A protected constructor limits instances to its subclasses.
 */
sealed class CardVerificationEvent protected constructor()
