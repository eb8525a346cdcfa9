/*
 * Holds two composable lambdas that each render WebViewScreen with an empty callback.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewComposables2 {
    val labelLambda = @Composable {
        WebViewScreen({
        })
    }
    val contentLambda = @Composable {
        WebViewScreen({
        })
    }
}
