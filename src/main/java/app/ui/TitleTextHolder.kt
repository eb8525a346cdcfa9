/*
 * Holds one shared composable that renders the localized title string.
 */
package app.ui

import androidx.compose.material.Text
import app.ui.AppThemeTokens.currentColors
import app.ui.AppThemeTokens.currentTypography
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object TitleTextHolder {

    /**
     * The theme lookups run inside the lambda, so each composition uses the theme's current title
     * style and color.
     */
    val text: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.title),
            style = currentTypography().titleStyle(),
            color = currentColors().titleColor(),
        )
    }
}
