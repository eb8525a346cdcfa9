/*
 * Wraps the Material Button in two themed variants: a filled button whose background, border and
 * text color can be overridden, and a transparent button outlined and labelled in the primary
 * color. Both pass the action straight to onClick and show the text in a single Text, and a
 * preview renders the filled variant.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun BorderedButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = AppTheme.typography.button.copy(color = AppTheme.colors.onPrimary),
    enable: Boolean = true,
    backgroundColor: Color = AppTheme.colors.primary,
    border: BorderStroke? = null,
    buttonTextColor: Color? = null,
    action: () -> Unit,
) {
    // Only background colors are overridden here; the disabled background comes from the theme
    // instead of the Material default.
    Button(
        onClick = action,
        modifier = modifier,
        enabled = enable,
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = AppTheme.colors.disabledBackground,
        )
    ) {
        // An explicit buttonTextColor wins even when disabled; otherwise an enabled button uses
        // the style's color and a disabled one the theme's disabledText, so enable=false with no
        // override shows disabledText.
        Text(
            text = text,
            color = buttonTextColor ?: if (enable) textStyle.color else AppTheme.colors.disabledText,
            style = textStyle
        )
    }
}

@Composable
fun OutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = AppTheme.typography.buttonOutlined,
    enable: Boolean = true,
    action: () -> Unit,
) {
    // No disabled colors are set here, so a disabled outlined button keeps the primary label and
    // border.
    Button(
        onClick = action,
        modifier = modifier,
        enabled = enable,
        colors =
        ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
        ),
        border =
        BorderStroke(
            AppTheme.dimens.borderWidth,
            AppTheme.colors.primary,
        )
    ) {
        Text(
            text = text,
            color = AppTheme.colors.primary,
            style = textStyle
        )
    }
}

@Preview
@Composable
private fun Preview() {
    BorderedButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                AppTheme.dimens.buttonHeight
            ),
        text = EncodedStrings.decode(34832),
        action = {},
    )
}
