/*
 * Holds two stored composable lambdas, and both simply render LoadingScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons7 {
    val cardPreview: @Composable () -> Unit = {
        LoadingScreen()
    }

    val contentPreview: @Composable () -> Unit = {
        LoadingScreen()
    }
}
