/*
 * Builds a bordered, clickable option row whose body is split by TwoPaneLayouts.SplitLayout into a
 * label pane and an item pane. OptionItem passes the same onClick to the outer Row and to the
 * inner ClickableBox, so a tap on either region runs it. CenteredLabel draws an optional icon
 * followed by single-line text. Border, colour, padding and text style all come from
 * LocalAccessors lookups made during composition.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun OptionItem(
    onClick: () -> Unit,
    showLabel: Boolean = true,
    labelText: String = StringTable.decodeString(31872),
    labelIcon: (@Composable () -> Unit)? = null,
    itemOption: @Composable () -> Unit,
) {
    // remember(onClick) keeps the wrapping lambda stable across recompositions and rebuilds it
    // only when a different onClick is passed.
    Row(
        modifier =
            Modifier
                .border(
                    LocalAccessors.currentNavigator().borderWidth(),
                    LocalAccessors.currentSession().borderColor(),
                    shape = RoundedCornerShape(LocalAccessors.currentStrings().cornerRadius()),
                ).clickable(onClick = remember(onClick) { { onClick() } }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The arguments go in this order: the showLabel flag, a 56.dp size, the label slot, then
        // the item slot.
        TwoPaneLayouts.SplitLayout(
            showLabel,
            56.dp,
            {
                CenteredLabel(labelText, labelIcon)
            },
            {
                // The item pane has its own clickable, so taps inside it are consumed by that
                // inner modifier rather than by the Row's; both still call the same onClick.
                ClickableBox(itemOption, onClick)
            },
        )
    }
}

@Composable
private fun CenteredLabel(
    label: String,
    labelIcon: (@Composable () -> Unit)? = null,
) {
    // The Box fills its pane, and the label padding is applied only on the start side.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(start = LocalAccessors.currentUser().labelPadding()),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement =
                Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // When no icon is given, the spacer is skipped too, so the text begins right at the
            // padded edge.
            if (labelIcon != null) {
                labelIcon()
                Spacer(Modifier.size(LocalAccessors.currentUser().iconSpacing()))
            }
            // With maxLines set to 1 and Ellipsis overflow, a long label is cut to one line that
            // ends in an ellipsis.
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                color = LocalAccessors.currentSession().labelTextColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAccessors.currentColors().labelTextStyle(),
            )
        }
    }
}

/**
 * Centered box around [itemOption] that invokes [onClick] when tapped.
 */
@Composable
private fun ClickableBox(
    itemOption: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable(onClick = remember(onClick) { { onClick() } }),
        contentAlignment = Alignment.Center,
    ) {
        itemOption()
    }
}

/**
 * The preview uses paletteFor(false) and an empty item slot, so only the default label and the
 * border are drawn.
 */
@Composable
private fun Preview() {
    AppTheme(
        PaletteLocals.paletteFor(false),
    ) { OptionItem(onClick = {}, itemOption = {}) }
}
