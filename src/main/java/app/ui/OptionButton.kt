/*
 * Draws one card action as an icon button; one flag sets both enabled state and tint, and a tap
 * passes the action to the handler.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class OptionButton(
  private val onOptionClick: (CardAction) -> Unit, private val option: CardAction,
  private val isCardActivatedOrForceEnable: Boolean
) {
  @Composable
  operator fun invoke() {
    // When disabled, the button does not fire onClick, so the handler never sees this action.
    IconButton(
      enabled = isCardActivatedOrForceEnable,
      onClick = { onOptionClick(option) },
      content = {
        val iconColor = if (isCardActivatedOrForceEnable) {
          LocalAccessors.current.enabledIconTint()
        } else {
          LocalAccessors.current.disabledIconTint()
        }
        Icon(painter = painterResource(option.iconId),
             contentDescription = null,
             tint = iconColor)
      }
    )
  }
}
