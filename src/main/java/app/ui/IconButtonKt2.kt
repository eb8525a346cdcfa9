/*
 * Draws a tinted, square button icon, sized by ComponentSize and coloured by ButtonVariant and the
 * enabled flag. IconButton takes the side length from LocalAccessors.currentUser(), then asks
 * iconColor for the tint, which reads LocalAccessors.currentSession() and currentSnackbar(). The
 * preview renders each variant through Icons4 inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    size: ComponentSize,
    buttonAppearance: ButtonVariant,
    isEnabled: Boolean = true,
    imageVector: ImageVector? = null
) {
    // With a null imageVector nothing is emitted, so the caller gets no layout at all.
    if (imageVector != null) {
        // Width and height use the same value, which keeps the icon square; this exhaustive when
        // needs a branch for any new ComponentSize.
        val sizeModifier = when (size) {
            ComponentSize.SMALL -> modifier.width(LocalAccessors.currentUser().iconSizeSmall()).height(LocalAccessors.currentUser().iconSizeSmall())
            ComponentSize.MEDIUM -> modifier.width(LocalAccessors.currentUser().iconSizeMedium()).height(LocalAccessors.currentUser().iconSizeMedium())
        }
        Image(
            imageVector = imageVector,
            contentDescription = null,
            modifier = sizeModifier,
            colorFilter = ColorFilter.tint(iconColor(isEnabled, buttonAppearance))
        )
    }
}

@Composable
private fun iconColor(isEnabled: Boolean, variant: ButtonVariant): Color =
    when (variant) {
        // PRIMARY, SUCCESS and DANGER share primaryIcon, while SECONDARY and TERTIARY share
        // secondaryIcon; a disabled icon keeps its colour and only gets withAlpha applied with
        // disabledAlpha.
        ButtonVariant.PRIMARY, ButtonVariant.SUCCESS, ButtonVariant.DANGER -> {
            if (isEnabled) { LocalAccessors.currentSession().primaryIcon() } else { LocalAccessors.currentSession().primaryIcon().withAlpha(LocalAccessors.currentSnackbar().disabledAlpha()) }
        }
        ButtonVariant.SECONDARY, ButtonVariant.TERTIARY -> {
            if (isEnabled) { LocalAccessors.currentSession().secondaryIcon() } else { LocalAccessors.currentSession().secondaryIcon().withAlpha(LocalAccessors.currentSnackbar().disabledAlpha()) }
        }
    }

@Composable
@Preview
fun IconButtonPreview() {
    AppTheme(PaletteLocals.paletteFor(false), content = Icons4.previewContent)
}

/** The content of [IconButtonPreview]: one icon button of each variant. */
internal object Icons4 {
    val previewContent = @Composable {
        Column {
            // Every variant appears at MEDIUM size and enabled, so disabled tints do not show in
            // the preview.
            ButtonVariant.values().forEach { variant ->
                IconButton(size = ComponentSize.MEDIUM, buttonAppearance = variant, imageVector = Icons.Filled.Add)
            }
        }
    }
}
