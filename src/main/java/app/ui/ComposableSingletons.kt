package app.ui

import androidx.compose.runtime.Composable

/**
 * Both lambdas show the same default content, shared as single instances.
 */
internal object ComposableSingletons {
    internal val `lambda-1`: @Composable () -> Unit = {
        DefaultContent()
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        DefaultContent()
    }
}
