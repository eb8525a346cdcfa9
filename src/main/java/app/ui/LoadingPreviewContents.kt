package app.ui

import androidx.compose.runtime.Composable

/** The contents of the loading-screen previews: the full-screen loading background. */
object LoadingPreviewContents {
    val offContent: @Composable () -> Unit = { fullScreenBackground() }
    val onContent: @Composable () -> Unit = { fullScreenBackground() }
}
