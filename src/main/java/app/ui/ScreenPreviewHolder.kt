package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry

object ScreenPreviewHolder {
    /**
     * Created once in this object; the back stack entry argument is ignored.
     */
    val screenPreview: @Composable (NavBackStackEntry) -> Unit = {
        PlatformCard(
            image = stringResource(AppStrings.cardTitle),
            url = stringResource(AppStrings.cardDescription),
            message = stringResource(AppStrings.cardButton)
        )
    }
}
