package app.ui

/**
 * Singleton subtype of SealedState3 with no members of its own.
 */
object IdleState68 : SealedState3()
