package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.PI

const val DEFAULT_INDEX: Int = 0
const val DEFAULT_COUNT: Int = 0
const val DEFAULT_RATIO: Float = 0.0f
const val DEFAULT_LAYOUT: Int = 0
val DEFAULT_LABEL: String? = null
const val DEFAULT_GAP: Int = 0
const val DEFAULT_SIZE: Int = 0
const val DEFAULT_STEP: Int = 0
const val DEFAULT_LIMIT: Int = 0
const val DEFAULT_WEIGHT: Float = 0.0f
val DEFAULT_TEXT: String? = null

/**
 * Draws a ring chart with one coloured arc per entry of data.chartItemContent, then centres a
 * title and a total line over it. Arc sizes come from each item's raw value, a fixed gap angle is
 * reserved after every arc, and the remaining circle is shared proportionally, so with fractions
 * summing to 1 the arcs plus gaps close exactly 360 degrees.
 */
@Composable
fun PieChartWithLabel(modifier: Modifier, data: ChartSummary, isToShow: Boolean) {
    val gapAngles: MutableList<Float> = mutableListOf()
    val colors: MutableList<Color> = mutableListOf()
    // Turns a decoded percentage of the full circle into degrees: each percentage point adds 3.6
    // degrees of gap after every arc.
    val gap: Float = EncodedStrings.decodeString(49057).toInt() * 360f / 100
    for ((i, item) in data.chartItemContent.withIndex()) {
        var raw: String = item.categoryPercentageRaw
        // Empty raw text falls back to a decoded default; toFloat throws NumberFormatException on
        // text that is not a number, which would fail composition.
        if (raw.isEmpty()) {
            raw = EncodedStrings.decodeString(49056)
        }
        val parsed: Float = raw.toFloat()
        // parsed * 100 * 360 / 100 reduces to parsed * 360, so the raw value is a fraction of the
        // whole: 0.25 becomes 90 degrees. Entries line up with colors because both lists are
        // filled at the same index i.
        gapAngles.add(i, (parsed * 100f * 360f / 100f))
        colors.add(i, UiUtils.themeColor(item.categoryId))
    }
    // Share of the circle left once one gap per item is taken out. With four items and a 3.6
    // degree gap this is (360 - 14.4) / 360 = 0.96.
    val itemSweep: Float = (360f - gapAngles.size * gap) / 360f
    val angles: MutableList<Float> = mutableListOf()
    val values: MutableList<Float> = mutableListOf()
    for (raw in gapAngles) {
        angles.add((raw * itemSweep))
    }
    for (angle in angles) {
        // Each value is the shrunken arc plus its trailing gap; for fractions summing to 1 the
        // values total 360 * itemSweep + n * gap = 360.
        values.add((angle + gap))
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.size((90.dp * 3f))) {
            val strokeWidth: Float = 12.dp.toPx()
            // Arcs use a bounding box inset by strokeRadius on each side, so the stroke, centred
            // on the path, ends at the canvas edge.
            val radius: Float = size.width / 2f
            val strokeRadius: Float = strokeWidth / 2f
            // Angle covered by the stroke width on the ring, used to inset each segment
            val circumference: Double = 2f * PI * (radius - strokeRadius)
            // Takes the angle that half the stroke width spans along the stroke's centre line and
            // multiplies it by 1.6.
            val degreesPerPx: Float = (strokeWidth / circumference * 180.0).toFloat() * 1.6f
            val leftOffset: Offset = Offset(strokeRadius, strokeRadius)
            // Start angle in degrees, measured clockwise from the positive x axis as Compose arcs
            // are; the loop advances this running angle.
            val cummulativeAngle: Array<Float> = arrayOf(-156f)
            // With no items a grey full ring is drawn instead of segments.
            if (colors.size == 0) {
                drawArc(color = Color.LightGray, startAngle = cummulativeAngle[0], sweepAngle = 360f, useCenter = false, topLeft = leftOffset, size = Size((size.width - strokeWidth), (size.width - strokeWidth)), style = Stroke(width = strokeWidth, cap = StrokeCap.Butt))
            } else if (colors.size != 1) {
                val segmentIndex: Array<Int> = arrayOf(0)
                for (raw in values) {
                    drawArc(color = colors[segmentIndex[0]], startAngle = (cummulativeAngle[0] + degreesPerPx), sweepAngle = (raw - degreesPerPx * 2f), useCenter = false, topLeft = leftOffset, size = Size((size.width - strokeWidth), (size.width - strokeWidth)), style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                    // Advancing by the whole value, gap included, places the next arc's start past
                    // this arc's gap.
                    cummulativeAngle[0] = cummulativeAngle[0] + raw
                    segmentIndex[0] = segmentIndex[0] + 1
                }
            } else {
                // A single item fills the whole ring in its colour, whatever its value, with butt
                // caps and no gap.
                drawArc(colors.first(), startAngle = cummulativeAngle[0], sweepAngle = 360f, useCenter = false, topLeft = leftOffset, size = Size((size.width - strokeWidth), (size.width - strokeWidth)), style = Stroke(width = strokeWidth, cap = StrokeCap.Butt))
            }
            // Faint disc at 80% of the radius behind the centre text, drawn in all three cases.
            drawCircle(color = Color.LightGray, radius = (radius * 0.8f), center = Offset((size.width / 2f), (size.height / 2f)), alpha = 0.1f)
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(
                        StringIds.chartTitle
                    ),
                    color = ThemeTokens.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = ThemeTokens.typography.titleMedium
                )
            // When isToShow is false, the real total is replaced by a hidden-value string
            // resource.
            val label: String = if (isToShow) data.totalValue else stringResource(StringIds.hiddenValue)
            // Only the label's length counts here, not the decoded prefix added below.
            val style: TextStyle = if (label.length > 12) ThemeTokens.typography.bodySmall else ThemeTokens.typography.bodyMedium
            Text(
                    text = EncodedStrings.decodeString(49064) + label,
                    color = ThemeTokens.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = style
                )
        }
    }
}

/**
 * Loading placeholder with the chart's 270 dp canvas and 12 dp stroke: a ring and two rounded
 * bars, 40% and 50% of the available width, all painted with the passed brush.
 */
@Composable
private fun DonutLoadingPlaceholder(modifier: Modifier = Modifier, brush: Brush) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.size((90.dp * 3f))) {
            val strokeWidth: Float = 12.dp.toPx()
            drawCircle(brush = brush, style = Stroke(width = strokeWidth, cap = StrokeCap.Butt))
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier
                    .height(ThemeTokens.dimensions.barHeight)
                    .clip(RoundedCornerShape(ThemeTokens.dimensions.radius))
                    .fillMaxWidth(0.4f)
                    .background(brush))
            // Reuses the corner radius token as the vertical space between the two bars.
            Spacer(modifier = Modifier.height(ThemeTokens.dimensions.radius))
            Spacer(modifier = Modifier
                    .height(ThemeTokens.dimensions.barHeight)
                    .clip(RoundedCornerShape(ThemeTokens.dimensions.radius))
                    .fillMaxWidth(0.5f)
                    .background(brush))
        }
    }
}
