package app.ui

/**
 * Shared stateless callback for places that need an action but should do nothing.
 */
object NoOpAction : (() -> Unit) {
  override fun invoke() : Unit {
    // Intentionally does nothing.
  }
}
