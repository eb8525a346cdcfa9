/*
 * Renders a horizontal row holding a tinted icon followed by a text label, both colored from the
 * same StyleTokens value. The row accepts clicks only when a callback is supplied. Icon size, text
 * style and horizontal text padding are read from LocalAccessors.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun ClickableIconRow(
    modifier: Modifier = Modifier,
    text: String,
    hintAppearance: StyleTokens = HintDefaults,
    onClick: (() -> Unit)? = null

) {
    // Passing enabled = onClick != null disables clickable when there is no callback, so such a
    // row ignores taps.
    Row(
        modifier = modifier.clickable(
            enabled = onClick != null,
        ) {
            onClick?.invoke()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the icon as decorative, and tinting it with contentColor
        // keeps it matched to the label.
        Image(
        painter = hintAppearance.painter(),
        contentDescription = null,
        modifier = Modifier.size(LocalAccessors.currentDimensions().A()),
        colorFilter = ColorFilter.tint(hintAppearance.contentColor())
        )
        // The Row aligns children to the top, but this Text overrides that with CenterVertically
        // so it sits centered against the icon.
        Text(
            text = text,
            color = hintAppearance.contentColor(),
            style = LocalAccessors.currentColors().G(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = LocalAccessors.currentDimensions().x(), vertical = 0.dp)


        )
    }
}

@Preview(showBackground = true)
@Composable
fun HintRowPreview() {
    AppTheme(
        palette = PaletteLocals.paletteFor(false),
    ) {

    }
}
