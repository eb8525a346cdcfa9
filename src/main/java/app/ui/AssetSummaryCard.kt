/*
 * Draws a summary card for one asset: a header row with its symbol image and id, the formatted
 * value on its own full-width line, and a row with the caller-coloured variation text plus a badge
 * unless the asset is fixed income. Every spacing, colour and text style is read from
 * CompositionLocalAccessors during composition, so the card follows whatever values those
 * accessors return. A preview composable renders it with sample data.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.AssetImageLoader as ImageLoader

@Composable
fun showAssetSummary(
    modifier: Modifier = Modifier,
    assetId: String,
    valueFormatted: String,
    variation: String,
    variationColor: Color,
    imageLoader: ImageLoader? = null,
    isFixedIncome: Boolean
) {
    // Padding comes before background, so the background fills only the padded inner area; bottom
    // padding is zero, leaving no gap below the variation row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = CompositionLocalAccessors.currentSpacing.contentPadding, top = CompositionLocalAccessors.currentSpacing.contentPadding, end = CompositionLocalAccessors.currentSpacing.contentPadding, bottom = 0.dp)
            .background(CompositionLocalAccessors.currentColors.cardBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Symbol + Asset ID
        Row(
            horizontalArrangement = Arrangement.spacedBy(CompositionLocalAccessors.currentSpacing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // assetId is used both as the symbol for SymbolImage and as the visible label, so the
            // two always match; imageLoader is forwarded as given, null included.
            SymbolImage(
                symbol = assetId,
                imageLoader = imageLoader,
                modifier = Modifier.size(CompositionLocalAccessors.currentSpacing.iconSize)
            )
            Text(
                text = assetId,
                color = CompositionLocalAccessors.currentColors.textPrimary,
                style = CompositionLocalAccessors.currentTypography.assetLabel
            )
        }
        // Uses sectionSpacing to separate the header from the value, while the rows themselves
        // space their children with itemSpacing.
        Spacer(Modifier.height(CompositionLocalAccessors.currentSpacing.sectionSpacing))

        // Main Value
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both the Row and the Text fill the width, so the value line spans the full card
            // content width however short the string is.
            Text(
                text = valueFormatted,
                modifier = Modifier.fillMaxWidth(),
                color = CompositionLocalAccessors.currentColors.textPrimary,
                style = CompositionLocalAccessors.currentTypography.valueDisplay
            )
        }

        // Variation
        Row(
            horizontalArrangement = Arrangement.spacedBy(CompositionLocalAccessors.currentSpacing.itemSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // The text is shown exactly as passed and its colour comes only from variationColor,
            // so the caller picks, for example, green for "+0,56%".
            Text(
                text = variation,
                color = variationColor,
                style = CompositionLocalAccessors.currentTypography.variationLabel
            )

            // Badge, hidden for fixed income assets
            if (!isFixedIncome) {
                // Clipping before the background gives the fill 8.dp rounded corners, and the
                // padding after it keeps 2.dp of fill around the label; when isFixedIncome is true
                // this Box is not composed and the row holds only the variation text.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(CompositionLocalAccessors.currentColors.badgeBackground)
                        .padding(2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.asset_badge_label),
                        color = CompositionLocalAccessors.currentColors.textPrimary,
                        style = CompositionLocalAccessors.currentTypography.badgeLabel
                    )
                }
            }
        }
    }
}

/**
 * Renders with a default background in the tooling preview only.
 */
@Preview(showBackground = true)
@Composable
fun showPreview() {
    // Sample values with isFixedIncome false exercise the badge branch, and a null imageLoader
    // exercises SymbolImage without a loader.
    ProvideAppTheme(
        content = {
            showAssetSummary(
                assetId = "PETR4",
                valueFormatted = "R$ 27,35",
                variation = "+0,56%",
                variationColor = Color(0xFF4CAF50),
                imageLoader = null,
                isFixedIncome = false
            )
        }
    )
}
