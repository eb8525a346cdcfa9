package app.ui

/**
 * Sealed, so its subclasses must live in this package and module.
 */
sealed class BaseModel
