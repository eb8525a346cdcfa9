/*
 * Shows a text in the theme's primary colour and body style, with an equal theme spacer above and
 * below it. The shared lambda renders a fixed string resource this way.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object SpacedText {
    /**
     * The string resource is resolved inside the lambda, so the lambda must run within a
     * composition like any composable.
     */
    val composableContent: @Composable () -> Unit = {
        SpacedText(stringResource(StringRes4.message))
    }

    /** The spaced message for a given text, as the schedule sheet shows its description. */
    @Composable
    operator fun invoke(text: String) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacerHeight))
        Text(
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacerHeight))
    }
}
