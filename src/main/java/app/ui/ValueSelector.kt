/*
 * Renders a horizontal row of tappable chips, one per float value, and reports the tapped value
 * back to the caller. ValueRow keeps the selected index as remembered state, and each chip's click
 * writes that index. Recomposition then passes isSelected to ChipContent, which swaps the
 * background and text colours. A LaunchedEffect keyed on the index turns each change into one
 * onSelected call. Two previews wrap an empty row in light and dark palettes.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

private const val NO_INDEX = 0
private const val DefaultFlags = 0

/**
 * Row of selectable value chips; [onSelected] receives the value of the selected chip.
 */
@Composable
fun ValueRow(values: List<Float>, onSelected: (Float) -> Unit) {
    // Starts at -1, meaning nothing is selected, so no callback fires on first composition;
    // tapping the third chip sets it to 2.
    var selectedIndex by remember { mutableStateOf(-1) }

    Row(horizontalArrangement = Arrangement.spacedBy(AppThemeValues.spacing.itemSpacing)) {
        values.forEachIndexed { i, value ->
            ChipContent(
                modifier = Modifier
                    .weight(DefaultWeight.inc())
                    .clickable { selectedIndex = i },
                label = stringResource(R.string.value_label, value.toString()),
                isSelected = selectedIndex == i,
            )
        }
    }

    // This check runs in an effect keyed on the selected index, so onSelected fires once per
    // selection change rather than on every recomposition.
    LaunchedEffect(selectedIndex) {
        // Filters out the initial -1; tapping an already selected chip writes the same index, so
        // the effect key is unchanged and onSelected does not fire again.
        if (selectedIndex > -1) {
            // Looks up the chip's value by index: for example, values [1.0, 2.5] with index 1
            // passes 2.5.
            onSelected(values[selectedIndex])
        }
    }
}

@Composable
private fun ChipContent(
    modifier: Modifier = Modifier,
    label: String,
    isSelected: Boolean = false,
) {
    // clip comes before background so that the fill is cut to the rounded corners instead of
    // drawing a square behind them.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minWidth = 76.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppThemeValues.corners.cornerRadius))
            .background(
                if (isSelected)
                    AppThemeValues.colors.selectedChipBackground
                else
                    AppThemeValues.colors.chipBackground
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = AppThemeValues.spacing.chipHorizontalPadding,
                vertical = AppThemeValues.spacing.chipVerticalPadding
            ),
            text = label,
            style = AppThemeValues.typography.chipLabel,
            color = if (isSelected)
                AppThemeValues.colors.selectedChipText
            else
                AppThemeValues.colors.chipText,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun PreviewDisabled() {
    // Both previews pass an empty list, so the Row has no chips and only the theme differs: light
    // here, dark below.
    AppTheme(palette = PaletteLocals.paletteFor(isDark = false)) {
        ValueRow(values = emptyList(), onSelected = {})
    }
}

@Preview
@Composable
private fun PreviewEnabled() {
    AppTheme(palette = PaletteLocals.paletteFor(isDark = true)) {
        ValueRow(values = emptyList(), onSelected = {})
    }
}
