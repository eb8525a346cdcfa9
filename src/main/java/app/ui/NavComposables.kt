/*
 * Supplies three composable destination bodies that ignore their back stack entry: two show
 * ProgressPanel, the first with isRegister true, and the third shows DestinationScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal object NavComposables {
    val firstScreen: @Composable (NavBackStackEntry) -> Unit = { ProgressPanel(isRegister = true) }
    val secondScreen: @Composable (NavBackStackEntry) -> Unit = { ProgressPanel() }
    val thirdScreen: @Composable (NavBackStackEntry) -> Unit = { DestinationScreen() }
}
