package app.ui

sealed class Defaults19 {
  companion object {
    /**
     * Reachable as Defaults19.DEFAULT without any instance.
     */
    const val DEFAULT = 0
  }
}
