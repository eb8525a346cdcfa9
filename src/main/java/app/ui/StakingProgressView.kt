/*
 * Draws a labeled progress bar: a row with two text labels above a full-width, 8 dp linear
 * progress indicator. Colors, the label-to-bar gap and the second label's typography come from
 * AppThemeValues, and the bar's end caps come from the Shape argument. The preview wraps four
 * label combinations in AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private const val BASE_FLAG = 0

/**
 * percentual goes straight to the indicator as its progress, so it is a fraction, not a percent:
 * 0.655f fills 65.5% of the width. Both labels default to the same decoded string.
 */
@Composable
fun StakingProgress(
    modifier: Modifier = Modifier,
    percentual: Float,
    label1: String = HiddenStrings.decodeString(7136),
    label2: String = HiddenStrings.decodeString(7136),
    shape: Shape = Shape.standard()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts label1 at the start edge and label2 at the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // This label builds its own TextStyle (12 sp text on 16 sp line height, label font),
            // so theme typography changes do not reach it.
            Text(
                text = label1,
                style = TextStyle(
                    color = AppThemeValues.colors.labelText(),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(FontResources.labelFont)),
                    lineHeight = 16.sp,
                )
            )

            // Unlike label1, this label takes the theme label style and only overrides its color.
            Text(
                text = label2,
                color = AppThemeValues.colors.labelText(),
                style = AppThemeValues.typography.labelStyle()
            )
        }

        // size sets both width and height to the gap, but in this Column only the height separates
        // the labels from the bar.
        Spacer(modifier = Modifier.size(AppThemeValues.dimens.labelGap()))
        LinearProgressIndicator(
            progress = percentual,
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth(),
            color = AppThemeValues.colors.progressIndicator(),
            backgroundColor = AppThemeValues.colors.progressTrack(),
            strokeCap = shape.strokeCap(),
        )
    }
}

@Composable
private fun Preview() {
    val label1 = HiddenStrings.decodeString(7147)
    // 100 * 0.655f is a Float printed with Float toString, so float rounding may show in the
    // digits.
    val label2 = "${100 * 0.655f}${HiddenStrings.decodeString(7146)}"

    AppTheme(paletteFor(true)) {

        Column(
            verticalArrangement = Arrangement.spacedBy(AppThemeValues.spacing.itemGap()),
            horizontalAlignment = Alignment.Start
        ) {
            // Cases in order: both default labels, both custom, only the first custom, only the
            // second custom.
            StakingProgress(
                percentual = 0.655f,
            )

            StakingProgress(
                percentual = 0.655f,
                label1 = label1,
                label2 = label2
            )

            StakingProgress(
                percentual = 0.655f,
                label1 = label1,
            )

            StakingProgress(
                percentual = 0.655f,
                label2 = label2
            )
        }
    }
}
