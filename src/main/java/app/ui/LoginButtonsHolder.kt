package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The bordered button of LoginButtons.kt under the holder name and parameter names screens call it by. */
object LoginButtons {
    @Composable
    fun BorderedButton(
        modifier: Modifier = Modifier,
        text: String,
        textStyle: TextStyle = AppTheme.typography.button.copy(color = AppTheme.colors.onPrimary),
        enabled: Boolean = true,
        backgroundColor: Color = AppTheme.colors.primary,
        border: BorderStroke? = null,
        buttonTextColor: Color? = null,
        onClick: () -> Unit,
    ) = app.ui.BorderedButton(modifier, text, textStyle, enabled, backgroundColor, border, buttonTextColor, onClick)
}
