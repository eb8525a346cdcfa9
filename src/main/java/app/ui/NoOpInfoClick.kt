/*
 * Does nothing when invoked, so it serves as an inert click handler.
 */
package app.ui

object NoOpInfoClick : () -> Unit {
  override fun invoke() {
  }
}
