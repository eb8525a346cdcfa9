/*
 * Holds two fixed composable lambdas, each drawing ThemedIcon.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposeSingletons {
    val previewLambda: @Composable () -> Unit = { ThemedIcon() }
    val defaultLambda: @Composable () -> Unit = { ThemedIcon() }
}
