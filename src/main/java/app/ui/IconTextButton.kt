/*
 * A Compose text button that shows a label and, optionally, an image after it, taking its text
 * style and default text colour from AppThemeTokens.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

/**
 * A null textColor falls back to the theme's button text colour. A null iconColor leaves the image
 * untinted, because no ColorFilter is built. Disabling the button only passes enabled through to
 * TextButton.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppThemeTokens.typography.button,
    textColor: Color? = null,
    text: String,
    icon: Painter? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    iconColor: Color? = null,
    backgroundColor: Color = Color.Transparent,
    onClick: () -> Unit
) {
    // The background colour, transparent unless given, is set on both the modifier and the button
    // colors. The text always comes first, and the icon follows only when one is given.
    TextButton(
        onClick = onClick,
        modifier = modifier.background(backgroundColor),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = contentPadding,
        content = {
            Text(text = text, color = textColor ?: AppThemeTokens.colors.buttonText, style = textStyle)
            if (icon != null) Image(
                painter = icon,
                contentDescription = StringTable.decodeString(43725),
                modifier = Modifier.padding(AppThemeTokens.spacing.iconPadding),
                colorFilter = iconColor?.let { color1 -> ColorFilter.tint(color1) }
            )
        },
    )
}

/**
 * This preview renders inside AppTheme with the palette returned for false.
 */
@Preview
@Composable
private fun Preview() = AppTheme(palette = PaletteLocals.paletteFor(false)) {
    // No icon is passed, so only the text branch is shown.
    IconTextButton(text = "Preview", onClick = {})
}
