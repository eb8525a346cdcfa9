/*
 * Draws a horizontal row with an icon followed by a title text, taking spacing and colors from the
 * tokens reached through LocalAccessors. A preview renders the row inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun IconTitleRow(modifier: Modifier = Modifier) {
    // Children are spaced by the tokens' rowSpacing and packed toward the start; vertical
    // centering lines up the icon and text when their heights differ.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalAccessors.tokens.dimensions().rowSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the tokens' icon color and described by a string resource for
        // accessibility.
        Icon(
            painter = painterResource(DrawableIds.titleIcon),
            contentDescription = stringResource(StringIds.iconDescription),
            tint = LocalAccessors.tokens.colors().iconTint(),
        )

        Text(
            text = stringResource(StringIds.title),
            color = LocalAccessors.tokens.colors().textColor(),
        )
    }
}

@Preview
@Composable
fun IconTitlePreview() {
    // Renders the row inside AppTheme, using the palette returned by paletteFor(false).
    AppTheme(
        palette = PaletteLocals.paletteFor(false)
    ) {
        IconTitleRow()
    }
}
