/*
 * Holds one composable lambda that shows ErrorContent with back and try-again callbacks that do
 * nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

//region File: ComposableSingletons6.kt
internal object ComposableSingletons6 {

    val composableLambdaInstance: @Composable () -> Unit = {
        ErrorContent(onBackPressed = {}, onTryAgainButtonClick = {})
    }
}
//endregion
