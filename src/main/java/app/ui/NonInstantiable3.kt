package app.ui

/**
 * Explicitly prevents instantiation.
 */
internal class NonInstantiable private constructor()
