/*
 * Provides a composable route body that ignores its NavBackStackEntry and shows a PlatformCard
 * whose title, description and button text come from string resources.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry

object ScreenPreviewHolder {
    val screenPreview: @Composable (NavBackStackEntry) -> Unit = {
        PlatformCard(
            title = stringResource(AppStrings.cardTitle),
            description = stringResource(AppStrings.cardDescription),
            button = stringResource(AppStrings.cardButton)
        )
    }
}
