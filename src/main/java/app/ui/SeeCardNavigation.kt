/*
 * Navigates to a route ending in the current card id, popping the back stack down to a fixed
 * destination.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class SeeCardNavigation(
  private val navController: NavController?, private val cardIdState: MutableState<String>
) : () -> Unit {
  override fun invoke() {
    navController?.navigate(StringTable.decodeString(21285) + cardIdState.value) {
      popUpTo(StringTable.decodeString(39631))
    }
  }
}
