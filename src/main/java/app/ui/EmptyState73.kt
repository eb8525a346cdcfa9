package app.ui

/**
 * Singleton subclass of PinConstants that adds no members of its own.
 */
object EmptyState73 : PinConstants()
