/*
 * Composable lambdas: an AppBar titled from the string table, and a full-screen background.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ScreenComposables {

    val footerLambda: @Composable () -> Unit = { AppBar(StringTable.decodeString(31432)) }

    val contentLambda: @Composable () -> Unit = { LoadingScreens.fullScreenBackground() }
}
