/*
 * Two preview lambdas render Actions with empty navigation callbacks, so taps do nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable lambdas that show [Actions] with no-op callbacks.
 */
public object ComposePreviews {
  public val firstPreview: @Composable () -> Unit = {
    Actions(
      navigateToHome = {

      },
      navigateToProductTab = {

      }
    )
  }

  /**
   * Same content as firstPreview.
   */
  public val secondPreview: @Composable () -> Unit = {
    Actions(
      navigateToHome = {

      },
      navigateToProductTab = {

      }
    )
  }
}
