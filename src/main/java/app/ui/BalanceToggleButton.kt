/*
 * Draws an icon button that switches the wallet balance between shown and hidden, picking its icon
 * from the shared visibility state; nothing is drawn while loading.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

class BalanceToggleButton(
  private val isLoadingState: MutableState<Boolean>, private val viewModel: WalletViewModel?,
  private val isBalanceVisibleState: MutableState<Boolean>
) {
  @Composable
  operator fun invoke(modifier: Modifier) {
    // While loading, the button is removed entirely rather than disabled.
    if (!isLoadingState.value) {
      // With a null view model, a tap does nothing.
      IconButton(onClick = { viewModel?.toggleBalanceVisibility() },
                 content = {
                   Icon(painter = painterResource(
                     if (isBalanceVisibleState.value) DrawableRes.balanceVisibleIcon else DrawableRes.balanceHiddenIcon),
                        contentDescription = null,
                        tint = LocalAccessors.current.balanceIconTint())
                 })
    }
  }
}
