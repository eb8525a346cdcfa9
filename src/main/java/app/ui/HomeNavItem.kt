/*
 * Defines a navigation item singleton whose constructor argument and name are both looked up in
 * StringTable. Its icon and label come from drawable and string resources.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

data object HomeNavItem : Illustration(StringTable.decodeString(18330)) {
  override val name: String
    get() = StringTable.decodeString(18335)

  /**
   * Runs only during composition, since painterResource reads the current resources.
   */
  @Composable()
  override fun composeIcon(): Painter {
    return painterResource(id = R.drawable.ic_nav_home)
  }

  @Composable()
  override fun composeLabel(): String {
    return stringResource(id = R.string.home_nav_home)
  }
}
