/*
 * Does nothing when invoked, so it serves as an inert sheet callback.
 */
package app.ui

object NoOpSheetDismiss : () -> Unit {
  override fun invoke() {
  }
}
