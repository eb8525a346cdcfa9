/*
 * Lays out text in a row that starts at the left and centers its content vertically. Text colors
 * come from a TextColorProvider, and text styles and spacing come from LocalAccessors. RowText
 * shows one label. RowTextPair shows the same label, then a second label in the secondary style
 * and color after the spacer.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun RowText(
    modifier: Modifier = Modifier,
    text: String,
    state: TextColorProvider = IdleTextColor
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val style = LocalAccessors.currentColors().primaryTextStyle()
        Text(text = text, color = state.getColor(), style = style)
        // A trailing spacer adds a gap of one spacing unit after the label, so content placed
        // after this row starts that far away.
        Spacer(modifier = Modifier.size(LocalAccessors.currentUser().spacing()))
    }
}

@Preview
@Composable
fun TextRowPreview() {
    AppTheme(palette = PaletteLocals.paletteFor(false)) {
    }
}

@Composable
fun RowTextPair(
    modifier: Modifier = Modifier,
    text: String,
    optional: String,
    state: TextColorProvider = IdleTextColor
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val style = LocalAccessors.currentColors().primaryTextStyle()
        Text(text = text, color = state.getColor(), style = style)
        // The spacer uses the same spacing value to separate the primary label from the optional
        // label.
        Spacer(modifier = Modifier.size(LocalAccessors.currentUser().spacing()))
        val optionalStyle = LocalAccessors.currentColors().secondaryTextStyle()
        // The optional text takes the provider's secondary color, so both labels follow the same
        // state.
        Text(
            text = optional,
            color = state.getSecondaryColor(),
            style = optionalStyle
        )
    }
}
