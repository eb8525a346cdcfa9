/*
 * Holds two composable lambdas. titleComposable renders an ActionCard with textComposable as its
 * body, and both read AppTheme colors and typography.
 */
package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object HelpComposables {

    val textComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(id = StringIds.helpText),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.textStyle
        )
    }

    val titleComposable: @Composable () -> Unit = {
        ActionCard(
            cardBackgroundColor = AppTheme.colors.cardBackground,
            textBodyOptions = textComposable
        )
    }
}
