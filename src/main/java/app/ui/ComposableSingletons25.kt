/*
 * Holds two composable lambdas as singletons. The first shows a localized label in the theme's
 * label style and colour. The second renders a PatrimonySection in an AlertPriceState with balance
 * visibility on.
 */
package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.HiddenStrings

internal object ComposableSingletons25 {
    val tierLabel = @Composable {
        val labelText = stringResource(AppStrings2.label)
        Text(text = labelText, style = AppTheme.typography.labelStyle, color = AppTheme.colors.labelColor)
    }

    /**
     * Every callback is empty, so taps, visibility toggles and retries do nothing here.
     */
    val alertContent = @Composable {
        PatrimonySection(
            patrimonyUiState = AlertPriceState(BalanceVisibility(HiddenStrings.decodeString(6031), true)),
            toggleBalanceVisibility = {},
            onClick = {},
            retryPatrimonySectionFetch = {}
        )
    }
}
