/*
 * Holds two composable lambdas, each showing ErrorContent with a retry action that does nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object CardScreenSingletons {
    val emptyContent: @Composable () -> Unit = {
        ErrorContent(onClickTryAgain = {})
    }
    val defaultContent: @Composable () -> Unit = {
        ErrorContent(onClickTryAgain = {})
    }
}
