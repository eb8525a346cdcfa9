/*
 * Holds a composable lambda that renders AboutContent, for use as a preview.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewHolder2 {

    val preview: @Composable () -> Unit = { AboutContent() }
}
