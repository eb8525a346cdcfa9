/*
 * Holds two composable lambdas, each rendering an ErrorScreen with an empty callback.
 */
package app.ui

import androidx.compose.runtime.Composable

object SignupComposables {
    val previewContent: @Composable () -> Unit = { ErrorScreen { } }
    val previewContentAlt: @Composable () -> Unit = { ErrorScreen { } }
}
