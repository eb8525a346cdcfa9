/*
 * Composes the products screen inside the app theme, chosen by night mode. Its callbacks go to the
 * fragment: tracking actions and completions, opening notifications, and loading the privacy URL;
 * one banner view model collects results.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

class HomeComposeContent(
    private val composeView: ComposeView,
    private val fragment: HomeFragment,
) {

    @Composable
    fun Content() {
        val ctx = composeView.context
        val theme = ThemeProvider.themeFor(BiometricHelper.isNightMode(ctx))
        AppTheme(theme = theme) {
            // Fetched in the composable body, so every recomposition asks the fragment again; one
            // instance feeds both the screen and the result callback.
            val bannerViewModel = fragment.getBannerViewModelFor()

            ProductsScreen(
                bannerViewModel,
                { option ->
                    fragment.trackAction(option)
                },
                { option ->
                    fragment.trackCompletion(option)
                },
                {
                    fragment.onNotificationsOpen()
                },
                // Bound to the view model instance current at composition time
                fragment.getHomeViewModelFor()::loadPrivacyUrl,
                {
                    bannerViewModel.collectResults()
                },
            )
        }
    }
}
