/*
 * Draws a rounded, padded label with an optional trailing icon. It takes its background, text and
 * icon colors from a ToggleColor, and its corner radius, padding and text style from
 * LocalAccessors. It reacts to taps only when onClick is given.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun TextIconButton(
    text: String,
    buttonAuxiliaryState: ToggleColor,
    painter: Painter? = null,
    onClick: (() -> Unit)? = null
) {
    // Clickable is disabled when onClick is null, which means no ripple and no click handling;
    // because it comes after padding, taps on the padded edge fall outside the clickable area,
    // while the background fills it.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = buttonAuxiliaryState.resolveColor(),
                shape = RoundedCornerShape(LocalAccessors.currentStrings.cornerRadius())
            )
            .padding(horizontal = LocalAccessors.currentUser.horizontalPadding(), vertical = LocalAccessors.currentUser.verticalPadding())
            .clickable(enabled = (onClick != null), onClick = { onClick?.invoke()}),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                color = buttonAuxiliaryState.resolveBackground(),
                style = LocalAccessors.currentColors.labelStyle(),
                textAlign = TextAlign.Center
            )

            // The spacer sits inside this check, so a text-only button has no 4 dp gap after the
            // label.
            if (painter != null) {
                Spacer(modifier = Modifier.size(4.dp))
                // A null content description treats the icon as decorative, leaving the label text
                // to describe the button for accessibility.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = buttonAuxiliaryState.resolveContent()
                )
            }
        }
    }
}

@Composable
@Preview
fun TextIconButtonPreview() {
    // Uses the dark palette with no painter or onClick, so the preview shows the text-only,
    // non-clickable form.
    AppTheme(palette = PaletteLocals.paletteFor(isDark = true)) {
        TextIconButton(
            text = "Test Button",
            buttonAuxiliaryState = ToggleColor.onColor
        )
    }
}
