/*
 * A card action handler that ignores every action it receives.
 */
package app.ui

object NoOpOptionClick : (CardAction) -> Unit {
  override fun invoke(option: CardAction) {
    // Do nothing
  }
}
