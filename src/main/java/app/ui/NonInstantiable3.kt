package app.ui

/**
 * Explicitly prevents instantiation.
 */
internal class NonInstantiable3 private constructor()
