/*
 * Draws one asset balance card per entry of categoryAssets.assetList with Jetpack Compose.
 * renderItems walks the list and gives each card the caller's modifier plus padding and a click
 * handler. renderItemCard then lays out a Card row with the symbol image, asset name, amount
 * column and a chevron. isToShow decides whether the real amount and quantity or a hidden
 * placeholder string resource is shown. onClick receives the item's assetSymbol, both from the
 * card's clickable and from the lambda passed to ChevronIcon.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.HiddenStrings

/**
 * An empty assetList emits nothing. The caller's modifier is the base for every card, so whatever
 * it already carries applies to each card.
 */
@Composable
internal fun renderItems(
    modifier: Modifier = Modifier,
    categoryAssets: CategoryAssets,
    imageLoader: AssetImageLoader,
    isToShow: Boolean,
    onClick: (String) -> Unit
) {
    // Padding comes before clickable in the chain, so the 18dp horizontal and 10dp vertical margin
    // lies outside the tap area.
    categoryAssets.assetList.forEach { assetBalance ->
        renderItemCard(
            modifier = modifier.padding(horizontal = 18.dp, vertical = 10.dp).clickable {
                // Only the symbol is passed, so callers tell items apart by assetSymbol alone.
                onClick.invoke(assetBalance.assetSymbol)
            },
            item = assetBalance,
            imageLoader = imageLoader,
            isToShow = isToShow,
            onClick = onClick
        )
    }
}

@Composable
fun renderItemCard(
    modifier: Modifier = Modifier,
    item: AssetBalance,
    imageLoader: AssetImageLoader,
    isToShow: Boolean,
    onClick: (String) -> Unit
) {
    // Amount and quantity are replaced by a placeholder text unless isToShow is set
    val priceInUSD = if (isToShow) item.assetAmount else stringResource(StringIds.hiddenValue)
    // Only the chosen branch is evaluated, so NumberFormats2.formatCompact is not called while
    // values are hidden.
    val quantityStr =
        if (isToShow) NumberFormats2.formatCompact(item.assetQty) else stringResource(StringIds.hiddenValue)

    // The border keeps AppTheme.dimens.borderWidth but is transparent, so no line is drawn.
    // Elevation reuses spacingSmall, the same value as the corner radius.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.dimens.spacingSmall),
        backgroundColor = AppTheme.colors.cardBackground,
        border = BorderStroke(AppTheme.dimens.borderWidth, Color.Transparent),
        elevation = AppTheme.dimens.spacingSmall
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp)
                .background(AppTheme.colors.cardBackground),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SymbolImage(
                symbol = item.assetSymbol,
                imageLoader = imageLoader,
                modifier = Modifier.size(AppTheme.dimens.iconSize)
            )

            Spacer(Modifier.width(AppTheme.dimens.spacingMedium))

            Text(
                text = item.assetName,
                style = AppTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(0.5f),
                softWrap = true,
                maxLines = 2,
                color = AppTheme.colors.textPrimary
            )

            Column(
                modifier = Modifier.weight(1f).padding(start = AppTheme.dimens.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The prefix from HiddenStrings.decodeString(42448) is prepended even when priceInUSD holds the hidden
                // placeholder.
                Text(
                    text = HiddenStrings.decodeString(42448) + priceInUSD,
                    style = AppTheme.typography.title,
                    textAlign = TextAlign.End,
                    color = AppTheme.colors.textPrimary,
                )

                Spacer(Modifier.height(8.dp))

                // Quantity and symbol sit on one line under the amount, pushed to the column's end
                // edge, with 4dp between them.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = quantityStr,
                        style = AppTheme.typography.body,
                        textAlign = TextAlign.End,
                        color = AppTheme.colors.textSecondary,
                        softWrap = true,
                    )

                    Spacer(Modifier.width(4.dp))

                    Text(
                        text = item.assetSymbol,
                        style = AppTheme.typography.body,
                        textAlign = TextAlign.End,
                        color = AppTheme.colors.textSecondary,
                        softWrap = true,
                    )
                }
            }
            Spacer(Modifier.width(16.dp))
            // The chevron's lambda passes the same assetSymbol to onClick. A renderItemCard used
            // without a clickable modifier still has this target for clicks.
            ChevronIcon(Modifier.padding(8.dp)) {
                onClick.invoke(item.assetSymbol)
            }
        }
    }
}
