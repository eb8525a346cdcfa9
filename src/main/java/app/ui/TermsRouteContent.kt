package app.ui

import androidx.compose.runtime.Composable
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory

/**
 * Terms screen inside the app theme. Its callbacks go back, open a link in a web view
 * and deliver the result to the host activity before finishing it.
 */
class TermsRouteContent(
    private val route: TermsRoute,
) {
    @Composable
    operator fun invoke(
    ) {
        // Dark or light theme follows the night mode of the route's configuration.
        AppTheme.ProvideAppTheme(ThemeProvider.themeFor(BiometricHelper.isNightMode(route))) {
            // termConfig() is called once per field, so both values must come from the same
            // config.
            val title = route.termConfig().title
            val description = route.termConfig().description
            val viewModel = route.viewModel()
            
            Screen(
                termsScreenParams = ActivityResultRequest(
                    tag = title,
                    subtitle = description,
                    config = viewModel,
                    lifecycleOwner = route,
                    onCancel = {
                        route.onBackPressed()
                    },
                    onText = { url ->
                        route.navigator()
                            .startActivityForClass(
                                route,
                                WebViewActivityFactory::class
                            ) {
                                // Hands the clicked URL to the web view activity as an intent
                                // extra.
                                putExtra(HiddenStrings.decodeString(7107), url)
                            }
                    },
                    onActivityResult = { resultCode, intent ->
                        if (intent != null) {
                            route.setResult(resultCode, intent)
                        } else {
                            route.setResult(resultCode)
                        }
                        
                        route.finish()
                    }
                )
            )
        }
    }
}
