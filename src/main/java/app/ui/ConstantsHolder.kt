package app.ui

/**
 * Sealed, so every subclass must be in this package and module. The empty companion gives
 * extension members a receiver.
 */
sealed class ConstantsHolder {
  companion object
}
