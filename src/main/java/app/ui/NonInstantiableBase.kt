package app.ui

/**
 * Sealed with a private constructor, so only subclasses nested inside it can construct it.
 */
sealed class NonInstantiableBase private constructor()
