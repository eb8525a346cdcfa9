/*
 * Renders a list of category rows, each with a small donut arc for the category's share, a
 * percentage (or a hidden placeholder), the category name and value, and a chevron that navigates
 * by category id. ChartItemList walks the items in order, turns each raw percentage into degrees
 * and passes a running start angle, so each row's arc begins where the previous row's arc ended.
 * DonutArc draws that colored segment plus a light gray remainder with small gaps between them.
 * GradientBar draws a card with the same layout built only from brush-filled shapes, and
 * ChartPreview builds sample rows from a fixed id list.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.evlavan.model.asset.getAssetNameByCategoryId
import br.com.evlavan.model.asset.getCategoryByValue

import kotlin.math.PI

/**
 * Zero-valued package-level defaults; only DefaultPosition is private to this file.
 */
const val StartIndex = 0
const val DefaultWeight = 0.0f
const val DefaultElevation = 0.0f
const val DefaultCount = 0
const val DefaultRatio = 0.0
const val DefaultOffset = 0.0
const val DefaultSize = 0
private const val DefaultPosition = 0

@Composable
fun ChartItemList(
    modifier: Modifier = Modifier,
    data: List<CategoryItem>,
    isToShow: Boolean,
    navigateTo: (Int) -> Unit,
) {
    Column(modifier = modifier) {

        // start angle of the first arc
        var lastValue = -156f
        // lastValue is shared across iterations, so the order of data decides where on the ring
        // each row's arc is drawn.
        data.forEach { item ->
            val ratio = item.categoryPercentageRaw.toDouble()
            // The fraction becomes degrees through a percentage; e.g. a raw "0.25" gives 25 and
            // then 360 * 25 / 100 = 90 degrees.
            val percentageValue = (ratio * 100).toFloat()
            var chartItemValue = (360f * percentageValue / 100)
            // An exact 360 is needed because DonutArc picks its full-circle branch by comparing
            // chartItemValue with 360f using ==.
            if (ratio == 1.0) {
                chartItemValue = 360f // 100%
            }
            // Every share of 10% or less, including 0 and exactly 0.1 (which would be 36 degrees),
            // becomes 4 degrees, the value DonutArc checks for to skip its gap trimming.
            if (ratio <= 0.1) {
                chartItemValue = 4f // minimum arc for items up to 10%
            }

            ChartItemRow(
                item = item,
                color = UiUtils.themeColor(item.categoryId),
                modifier = Modifier
                    .padding(
                        horizontal = 18.dp,
                        vertical = 10.dp
                    )
                    .clickable {
                        // Tapping anywhere on the card navigates with the item's category id, the
                        // same callback the chevron uses.
                        navigateTo(item.categoryId)
                    },
                isToShow = isToShow,
                lastValue = lastValue,
                chartItemValue = chartItemValue,
                navigateTo = navigateTo,
            )

            // The next arc starts after this one's drawn size, not its true share, so raised small
            // items shift later arcs; e.g. ratios 0.05 then 0.5 give arcs starting at -156 and
            // -152.
            lastValue += chartItemValue
        }
    }
}

@Composable
fun ChartItemRow(
    modifier: Modifier = Modifier,
    item: CategoryItem,
    color: Color,
    isToShow: Boolean,
    lastValue: Float,
    chartItemValue: Float,
    navigateTo: (Int) -> Unit,
) {
    // When values are hidden, the resource placeholder is shown with a decoded suffix appended
    // instead of the item's percentage.
    val textPercentage = if (isToShow) {
        item.categoryPercentage
    } else {
        stringResource(StringIds.hiddenPercentage) + StringDecoder.decode(43303)
    }

    // The border is transparent, and elevation reuses the corner radius dimension.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.dimens.radius),
        backgroundColor = AppTheme.colors.cardColor,
        border = BorderStroke(AppTheme.dimens.borderWidth, color = Color.Transparent),
        elevation = AppTheme.dimens.radius,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.padding)
                .background(AppTheme.colors.cardColor),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Arc and percentage text are stacked in one centered Box, so the text sits inside the
            // ring.
            Box(
                modifier = Modifier.size(AppTheme.dimens.iconSize),
                contentAlignment = Alignment.Center
            ) {

                DonutArc(color, lastValue, chartItemValue)

                Text(
                    text = textPercentage,
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.labelStyle,
                    textAlign = TextAlign.Center
                )
            }

            Column(modifier = Modifier.padding(start = AppTheme.dimens.spacing)) {
                Text(
                    text = getCategoryByValue(item.categoryId).getAssetNameByCategoryId(),
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.titleStyle
                )

                // Hidden mode swaps the value for a placeholder resource, and the decoded prefix
                // below is kept either way.
                val valueText = if (isToShow) {
                    item.categoryValue
                } else {
                    stringResource(StringIds.hiddenValue)
                }

                Spacer(modifier = Modifier.height(AppTheme.dimens.radius))

                Text(
                    text = StringDecoder.decode(22775) + valueText,
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.valueStyle
                )
            }
            // The weighted spacer takes the remaining width, pushing the chevron to the end of the
            // row.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            ChevronIcon(
                modifier = Modifier.size(18.dp),
                onClick = { navigateTo(item.categoryId) }
            )
        }

    }
}

@Composable
fun DonutArc(
    color: Color,
    lastValue: Float,
    chartItemValue: Float,
) {
    // The canvas is fixed at 90.dp regardless of the surrounding Box size.
    Canvas(modifier = Modifier.size(90.dp)) {
        // Half the canvas width is the radius to the outer edge; the name center is that radius,
        // not a coordinate.
        val arcSize = this.size.width / 2f
        val stroke = 5.dp.toPx()

        val center = arcSize
        // Circumference measured at the middle of the stroke; e.g. at density 1 the radius is 45,
        // stroke 5, giving 2π × 42.5 ≈ 267.
        val circ = 2 * PI * (center - stroke / 2f)
        // stroke width expressed as an angle on the ring, also used as the arc width
        val ratio = (stroke / circ * 180).toFloat() * 1.6f

        val availableSweep = 360f
        // rest is the gray sweep and valueUsed its start angle, which is where the colored segment
        // nominally ends.
        var rest = availableSweep - chartItemValue
        var valueUsed = lastValue + chartItemValue

        // A full share draws one closed ring from the top (-90 degrees) with the 5.dp stroke and
        // no gray remainder.
        if (chartItemValue == 360f) {
            drawArc(
                color = color,
                -90f,
                360f,
                false,
                style = Stroke(width = stroke, cap = StrokeCap.Round)
            )
        } else {
            // The colored arc is inset by 2 × ratio at both ends; with ratio ≈ 5.39, lastValue
            // -156 and 90 degrees it starts at ≈ -145.2 and sweeps ≈ 68.4.
            var arcStart = 2 * ratio + lastValue
            var arcSweep = chartItemValue - 4 * ratio

            // Minimum-size items keep their full 4 degrees from lastValue, so the gap is moved
            // onto the gray arc, which starts 2 × ratio later and is 4 × ratio shorter.
            if (chartItemValue == 4f) {
                arcSweep = chartItemValue
                arcStart = lastValue
                valueUsed += 2 * ratio
                rest -= 4 * ratio
            }

            drawArc(
                color = color,
                arcStart,
                arcSweep,
                false,
                style = Stroke(width = ratio, cap = StrokeCap.Round)
            )

            // In both cases the gray arc ends 2 × ratio before the colored start and begins 2 ×
            // ratio after its end, leaving equal gaps on each side.
            drawArc(
                color = Color.LightGray,
                valueUsed,
                rest,
                false,
                style = Stroke(width = ratio, cap = StrokeCap.Round)
            )
        }
    }
}

/**
 * Mirrors ChartItemRow's card layout using only brush-filled shapes: a ring, bars where the texts
 * go and a small square in place of the chevron.
 */
@Composable
fun GradientBar(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    Column(modifier = modifier) {
        Card(
            modifier = Modifier,
            shape = RoundedCornerShape(AppTheme.dimens.radius),
            backgroundColor = AppTheme.colors.surfaceColor,
            border = BorderStroke(
                width = AppTheme.dimens.borderWidth,
                color = Color.Transparent
            ),
            elevation = AppTheme.dimens.radius,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.padding)
                    .background(AppTheme.colors.surfaceColor),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(AppTheme.dimens.iconSize),
                    contentAlignment = Alignment.Center,
                ) {
                    Canvas(modifier = Modifier.size(90.dp)) {
                        // Without a radius argument the circle uses half the canvas's smaller
                        // side, outlined with a 4.dp stroke.
                        drawCircle(
                            brush = brush,
                            style = Stroke(
                                width = 4.dp.toPx()
                            )
                        )
                    }

                    // A short bar centered over the ring, where a row shows its percentage text.
                    Spacer(
                        modifier = Modifier
                            .height(AppTheme.dimens.barHeight)
                            .clip(RoundedCornerShape(AppTheme.dimens.barHeight))
                            .fillMaxWidth(0.4f)
                            .background(brush)
                    )
                }

                Column(
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.spacing
                    ),
                ) {
                    // Two stacked bars at 40% and 20% of the width stand where a row shows its
                    // name and value.
                    Spacer(
                        modifier = Modifier
                            .height(AppTheme.dimens.smallSpacing)
                            .clip(RoundedCornerShape(AppTheme.dimens.barHeight))
                            .fillMaxWidth(0.4f)
                            .background(brush)
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Spacer(
                        modifier = Modifier
                            .height(AppTheme.dimens.smallSpacing)
                            .clip(RoundedCornerShape(AppTheme.dimens.barHeight))
                            .fillMaxWidth(0.2f)
                            .background(brush)
                    )
                }

                Spacer(
                    modifier = Modifier.weight(1f)
                )

                // A small rounded square at the row's end, in the chevron's position.
                Spacer(
                    modifier = Modifier
                        .height(AppTheme.dimens.smallSpacing)
                        .width(AppTheme.dimens.smallSpacing)
                        .clip(RoundedCornerShape(AppTheme.dimens.barHeight))
                        .background(brush)
                )
            }
        }
    }
}

@Composable
fun ChartPreview() {
    // These ids feed both the category id and the numbers used for each row.
    val list = listOf(1, 2, 3, 4, 5, 6, 8, 10)
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        list.indices.forEach { i ->
            val item = CategoryItem(
                list[i],
                categoryName = StringDecoder.decode(43317),
                categoryPercentageRaw = StringDecoder.decode(43318),
                categoryValue = "${list[i]}" + StringDecoder.decode(43319),
                categoryPercentage = StringDecoder.decode(43320),
            )
            // Each row is drawn on its own: lastValue is the id itself rather than a running
            // total, so arcs do not chain as in ChartItemList.
            ChartItemRow(
                item = item,
                color = UiUtils.themeColor(item.categoryId),
                isToShow = true,
                lastValue = list[i].toFloat(),
                chartItemValue = ("${list[i]}" + StringDecoder.decode(43321)).toFloat(),
                navigateTo = {}
            )
        }
    }
}
