package app.ui

/**
 * Single stateless instance, so every reference is the same object.
 */
object EmptyState33 : SealedBaseHandle()
