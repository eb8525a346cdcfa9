package app.ui

/**
 * Single stateless instance, so every reference is the same object.
 */
object OrderHistoryPaged : SealedBaseHandle()
