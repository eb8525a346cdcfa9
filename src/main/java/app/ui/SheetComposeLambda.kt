/*
 * Root composable for the ComposeView that picks the app theme from the view context's night-mode
 * check and hosts the wallet sheet inside that theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

class SheetComposeLambda(private val view: ComposeView, private val activity: AssetDetailActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme.ProvideAppTheme(
            themeId = ThemeProvider.resolve(BiometricHelper.isNightMode(view.context)),
            content = SheetHostLambda(activity)
        )
    }
}
