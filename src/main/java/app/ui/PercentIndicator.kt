/*
 * Draws a circular percentage indicator on a Compose Canvas: a full background ring, then a
 * foreground arc that sweeps clockwise from the top in proportion to the percentage, then the
 * whole-number value with a string-table suffix centered inside. PercentIndicator takes its ring
 * size and stroke thickness from IndicatorSize and its colors from the theme tokens. It measures
 * the label up front so the draw step can center it. SampleIndicators lays out rows of indicators
 * at fixed percentages in the small and medium sizes.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Circular indicator that shows a percentage as an arc, with the value drawn in its center.
 *
 * @param modifier The modifier to be applied to the indicator.
 * @param indicatorSize Size of the indicator.
 * @param indicatorColor Color of the indicator.
 * @param percentage Value of the indicator.
 */
@Composable
fun PercentIndicator(
    modifier: Modifier = Modifier,
    indicatorSize: IndicatorSize = IndicatorSize.SMALL,
    indicatorColor: Color = LocalAccessors.AppThemeTokens.colors().primaryColor,
    percentage: Float
) {

    // Outer diameter of both the canvas and the enclosing Box; the arc geometry below is derived
    // from it together with the thickness.
    val indicatorValue: Dp = indicatorSize.value
    val indicatorThickness: Dp = indicatorSize.indicatorThickness

    val backgroundColor = LocalAccessors.AppThemeTokens.colors().secondaryColor

    // Converts a 0 to 100 percentage into sweep degrees, so 25 gives 90f (a quarter turn) and 100
    // gives the full 360f.
    val percent: Float = 360f * percentage / 100
    // toInt truncates the fraction, so 99.9 is shown as 99 while the arc still sweeps the exact
    // 359.64 degrees.
    val objectText = percentage.toInt().toString() + StringTable.get(19582)
    val textColor: Color = LocalAccessors.AppThemeTokens.colors().textColor

    val textStyle = TextStyle(
        color = textColor, fontSize = 10.sp
    )
    val textMeasurer: TextMeasurer = rememberTextMeasurer()
    // Keyed on the label only, so the text is re-measured when the number changes; textStyle is
    // rebuilt on every recomposition but is not a key.
    val textMeasured = remember(objectText) {
        textMeasurer.measure(
            objectText,
            style = textStyle
        )
    }

    Box(
        modifier = modifier.size(indicatorValue), contentAlignment = Alignment.Center

    ) {
        // The arcs' bounding square is one thickness smaller than the canvas and offset by half a
        // thickness. Because the stroke is centered on the path, it then fits just inside the
        // edges: a 40dp size with 4dp thickness gives a 36dp square at 2dp. A start angle of -90
        // puts zero at the top, and the ring is drawn before the progress arc so the arc covers
        // it.
        Canvas(
            modifier = Modifier.size(indicatorValue)
        ) {
            //Background Indicator
            // Full circle drawn behind the progress arc
            drawArc(
                color = backgroundColor,
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                size = Size((indicatorValue - indicatorThickness).toPx(), (indicatorValue - indicatorThickness).toPx()),
                style = Stroke(
                    width = indicatorThickness.toPx(), cap = StrokeCap.Round
                ),
                topLeft = Offset((indicatorThickness / 2f).toPx(), (indicatorThickness / 2f).toPx())
            )

            // Progress Indicator
            drawArc(
                color = indicatorColor,
                startAngle = -90f,
                sweepAngle = percent,
                useCenter = false,
                size = Size((indicatorValue - indicatorThickness).toPx(), (indicatorValue - indicatorThickness).toPx()),
                style = Stroke(
                    width = indicatorThickness.toPx(), cap = StrokeCap.Round
                ),
                topLeft = Offset((indicatorThickness / 2f).toPx(), (indicatorThickness / 2f).toPx())
            )

            //Text Number
            val topLeftValue = Offset(
                (this.center.x - textMeasured.size.width / 2),
                (this.center.y - textMeasured.size.height / 2)
            )

            // Drawn last so it sits above both arcs. The measured size is in pixels, so
            // subtracting half of it from the canvas center centers the label.
            drawText(
                textMeasurer = textMeasurer,
                text = objectText,
                topLeft = topLeftValue,
                style = textStyle
            )


        }
    }
}


/**
 * Sample layout showing the indicator at several values and sizes on a white background.
 */
@Composable
fun SampleIndicators() {

    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        RowText(text = StringTable.get(19590))

        RowText(text = StringTable.get(19591))

        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The stepped range yields five indicators: 0, 25, 50, 75 and 100.
            for (percent in 0..100 step 25)
                PercentIndicator(
                    indicatorSize = IndicatorSize.SMALL,
                    indicatorColor = LocalAccessors.AppThemeTokens.colors().primaryColor,
                    percentage = percent.toFloat()
                )
        }
        // Vertical gap that separates the small row from the medium row.
        Spacer(modifier = Modifier.size(16.dp))
        RowText(text = StringTable.get(19594))
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Same five values as the small row, so the two sizes can be compared side by side.
            for (percent in 0..100 step 25)
                PercentIndicator(
                    indicatorSize = IndicatorSize.MEDIUM,
                    indicatorColor = LocalAccessors.AppThemeTokens.colors().primaryColor,
                    percentage = percent.toFloat()
                )
        }

    }


}


//Set default values
private const val defaultOffset = 0f
private const val defaultCount = 0
private const val defaultIndex = 0
private const val defaultScale = 0f
private const val defaultStep = 0
