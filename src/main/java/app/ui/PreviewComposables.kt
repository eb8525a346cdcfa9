/*
 * Holds two composable lambdas, default and error, that both render CenteredBackgroundScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewComposables {

    val defaultContent: @Composable () -> Unit = {
        CenteredBackgroundScreen()
    }

    val errorContent: @Composable () -> Unit = {
        CenteredBackgroundScreen()
    }
}
