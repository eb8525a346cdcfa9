/*
 * Supplies a composable preview lambda that renders nothing at all.
 */
package app.ui

import androidx.compose.runtime.Composable

object SimplePreview {
    val preview: @Composable () -> Unit = { }
}
