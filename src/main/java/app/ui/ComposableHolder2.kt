/*
 * Holds a stored composable lambda that draws the StringIds.label string as Text, using the app
 * theme's text style and text color.
 */
package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableHolder2 {

    val content: @Composable () -> Unit = {
        Text(
            text = stringResource(id = StringIds.label),
            style = AppTheme.typography.textStyle,
            color = AppTheme.colors.textColor
        )
    }

}
