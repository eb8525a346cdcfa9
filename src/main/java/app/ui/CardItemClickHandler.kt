/*
 * Turns a card action into a dispatchCardOption call, reading the card id from shared state at
 * call time so later changes are seen.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class CardItemClickHandler(
  private val navController: NavController, private val cardIdState: MutableState<String>,
  private val onSeeCardButtonClicked: (String) -> Unit, private val onDepositButtonClicked: () -> Unit
) : (CardAction) -> Unit {
  override fun invoke(option: CardAction) {
    dispatchCardOption(
      option, navController, cardIdState.value, onSeeCardButtonClicked, onDepositButtonClicked
    )
  }
}
