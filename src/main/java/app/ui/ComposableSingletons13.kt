/*
 * Holds one composable lambda that ignores its TradeDetails argument and shows
 * CardContainer.Content.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons17 {
  val composable: @Composable (TradeDetails) -> Unit = { _ ->
    CardContainer.Content()
  }
}
