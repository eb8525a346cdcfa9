package app.ui

sealed class CardEvent {
  companion object {
    /**
     * Reachable as CardEvent.DEFAULT without any instance.
     */
    const val DEFAULT = 0
  }
}
