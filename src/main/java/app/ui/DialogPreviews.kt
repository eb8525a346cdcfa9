/*
 * Holds a composable lambda that shows AppDialog as visible with a dismiss handler that does
 * nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

object DialogPreviews {
    val dialogPreviewLambda = @Composable {
        AppDialog(visible = true, onDismiss = {})
    }
}
