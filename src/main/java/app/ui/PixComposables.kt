/*
 * Holds one shared composable lambda that draws nothing when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

object PixComposables {
    val composableLambda: @Composable () -> Unit = {}

}
