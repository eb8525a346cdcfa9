/*
 * Renders a TradeDetails value as a static Compose layout with no remembered state. The currency
 * is shown as a title, followed by a full-width row. On the left of that row are label/value
 * pairs, and on the right a circular progress ring with text centred over it. Every colour,
 * dimension and text style is read through CompositionLocalAccessors at composition time, so the
 * look follows whatever those accessors supply. Labels come from string resources keyed by
 * StringIds2, while values are taken directly from the TradeDetails fields.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The output depends only on tradeDetails and the composition locals, so callers change what is
 * shown by passing a new TradeDetails value.
 */
@Composable
fun AboutContent(tradeDetails: TradeDetails) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The currency is the title; titleTopPadding is its only outer spacing in this layout.
        Text(
            text = tradeDetails.currency,
            modifier = Modifier.padding(top = CompositionLocalAccessors.currentDimensions.titleTopPadding()),
            color = CompositionLocalAccessors.currentColors.primaryTextColor(),
            style = CompositionLocalAccessors.currentTypography.titleStyle()
        )
        // sectionSpacing is reused for the gap below the title and between each label group, so
        // changing it moves all of these gaps together.
        Spacer(Modifier.size(CompositionLocalAccessors.currentDimensions.sectionSpacing()))
        // fillMaxWidth with SpaceBetween pushes the detail column to the start edge and the ring
        // box to the end edge, and centres the two vertically against each other.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(StringIds2.summaryLabel),
                    color = CompositionLocalAccessors.currentColors.primaryTextColor(),
                    style = CompositionLocalAccessors.currentTypography.labelStyle()
                )
                // The quantity is filled into the summaryFormat string as its format argument.
                Text(
                    text = stringResource(StringIds2.summaryFormat, tradeDetails.quantity),
                    color = CompositionLocalAccessors.currentColors.primaryTextColor(),
                    style = CompositionLocalAccessors.currentTypography.valueStyle()
                )
                Spacer(Modifier.size(CompositionLocalAccessors.currentDimensions.sectionSpacing()))
                Text(
                    text = stringResource(StringIds2.highlightedLabel),
                    color = CompositionLocalAccessors.currentColors.primaryTextColor(),
                    style = CompositionLocalAccessors.currentTypography.labelStyle()
                )
                // The status value uses accentTextColor and labelStyle, unlike the other values,
                // which use primaryTextColor and valueStyle, so it stands out from them.
                Text(
                    text = tradeDetails.status,
                    color = CompositionLocalAccessors.currentColors.accentTextColor(),
                    style = CompositionLocalAccessors.currentTypography.labelStyle()
                )
                Spacer(Modifier.size(CompositionLocalAccessors.currentDimensions.sectionSpacing()))
                Text(
                    text = stringResource(StringIds2.detailLabel),
                    color = CompositionLocalAccessors.currentColors.primaryTextColor(),
                    style = CompositionLocalAccessors.currentTypography.labelStyle()
                )
                Text(
                    text = tradeDetails.side,
                    color = CompositionLocalAccessors.currentColors.primaryTextColor(),
                    style = CompositionLocalAccessors.currentTypography.valueStyle()
                )
            }
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // fee is converted with toFloat and passed as the ring's percentage with no
                // clamping or scaling here, so fee must already be in whatever range
                // CircularProgress expects.
                val initialProgress = tradeDetails.fee.toFloat()
                CircularProgress(
                    percentage = initialProgress,
                    backgroundArchColor = CompositionLocalAccessors.currentColors.ringColor(),
                    indicatorColor = CompositionLocalAccessors.currentColors.accent()
                )
                // align(Alignment.Center) overrides the Box's TopStart alignment for this column
                // only. Because it is declared after the ring, it is drawn on top of it.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = tradeDetails.description,
                        color = CompositionLocalAccessors.currentColors.ringTextColor(),
                        style = CompositionLocalAccessors.currentTypography.ringValueStyle()
                    )
                    // The caption sits directly below the description inside the ring and uses the
                    // same ringTextColor with the smaller captionStyle.
                    Text(
                        text = stringResource(StringIds2.progressCaption),
                        color = CompositionLocalAccessors.currentColors.ringTextColor(),
                        style = CompositionLocalAccessors.currentTypography.captionStyle()
                    )
                }
            }
        }
    }
}
