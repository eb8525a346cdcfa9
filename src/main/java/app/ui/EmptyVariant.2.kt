package app.ui

/**
 * Singleton subclass that passes null to the SealedBase6 constructor.
 */
object EmptyVariant : SealedBase6(null)
