package app.ui

/**
 * Sealed root, so its subclasses must be declared in the same package and module.
 */
sealed class Base3
