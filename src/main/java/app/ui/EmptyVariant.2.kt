package app.ui

/**
 * Singleton subclass of SealedBase6.
 */
object EmptyVariant : SealedBase6()
