package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Content of the activity's ComposeView: the asset detail sheet inside the app theme.
 */
class AssetDetailComposeContent(
    private val view: ComposeView,
    private val activity: AssetDetailActivity
) {
    @Composable
    operator fun invoke() {
        // Dark or light theme follows the night mode reported for the view's context.
        val themeIsDark = BiometricHelper.isNightMode(view.context)
        ThemeComposables.ProvideAppTheme(
            theme = ThemeProvider.themeFor(themeIsDark)
        ) {
            AssetDetailSheetContent(activity = activity)()
        }
    }
}
