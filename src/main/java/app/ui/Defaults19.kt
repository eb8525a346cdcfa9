package app.ui

sealed class Defaults {
  companion object {
    /**
     * Reachable as Defaults.DEFAULT without any instance.
     */
    const val DEFAULT = 0
  }
}
