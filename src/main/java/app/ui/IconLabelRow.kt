/*
 * Draws one horizontal row with an optional image followed by a text label. Spacing, icon size,
 * typography and colours default to values read from LocalAccessors. The arrangement and alignment
 * arguments go straight to Row, while the image size is fixed by the code.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a row whose icon is tinted with the same colour that the label uses by default.
 */
@Preview
@Composable
private fun IconLabelRowPreview() {
    AppTheme(palette = paletteFor(true)) {
        drawRow(
            icon = R.drawable.header_bt,
            iconTint = LocalAccessors.colors.text,
            value = stringResource(R.string.header_bt),
        )
    }
}

/**
 * The defaults are read from LocalAccessors on each composition, so a row follows the theme values
 * current where it is composed. Only value has to be passed.
 */
@Composable
fun drawRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    value: String,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(
        space = LocalAccessors.dimens.spacing,
        alignment = Alignment.Start,
    ),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    style: TextStyle = LocalAccessors.typography.body,
    textColor: Color = LocalAccessors.colors.text,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // When icon is null, no image is added, so the text is the only child and spacedBy puts no
        // gap before it.
        icon?.let {
            // The image keeps to the top edge whatever verticalAlignment is, and it has no content
            // description. A null iconTint leaves the drawable's own colours.
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .width(LocalAccessors.dimens.iconSize)
                    .height(LocalAccessors.dimens.iconSize),
                colorFilter = iconTint?.let { ColorFilter.tint(it) },
            )
        }
        Text(
            text = value,
            modifier = Modifier.wrapContentWidth(),
            color = textColor,
            style = style,
        )
    }
}
