/*
 * Renders one order as a clickable card row with three parts: an image for the base symbol, a
 * column of order details, and a fixed trailing icon. showOrderItem keeps no state. It reads
 * fields of the given OrderSummary and hands that same object back through onOrderClick when the
 * card is tapped. All sizes, colors and text styles come from AppTheme, and the preview composes
 * the card inside AppTheme with sample data.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Builds a sample OrderSummary with an empty icon URL and a null image loader; .also passes the
 * built summary straight into showOrderItem, so the preview shows exactly one card.
 */
@Preview
@Composable
private fun OrderItemPreview() {
    AppTheme {
        OrderSummary(
                name = "BTC, USDT",
                iconUrl = "",
                sideLabel = R.string.patch,
                statusLabel = R.string.filled,
                total = "0.001 IBTC",
                createdTime = "6:31 AM",
                quote = "USDT",
                base = "BTC",
                quantity = "0.001",
                orderId = "1"
        ).also { orderSummary ->
            showOrderItem(
                    orderItem = orderSummary,
                    modifier = Modifier,
                    imageLoader = null,
                    onOrderClick = {}
            )
        }
    }
}

/**
 * The opt-in is required because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showOrderItem(
        modifier: Modifier = Modifier,
        orderItem: OrderSummary,
        imageLoader: AssetImageLoader? = null,
        onOrderClick: (OrderSummary) -> Unit
) {
    // The whole card is the click target, and the lambda captures orderItem, so the caller
    // receives the exact object this card displays.
    Card(
            modifier = modifier,
            shape = RoundedCornerShape(AppTheme.sizes.divider),
            elevation = AppTheme.sizes.cardElevation,
            backgroundColor = AppTheme.colors.cardBackground,
            onClick = { onOrderClick.invoke(orderItem) }
    ) {
        // Padding is applied inside the card, so the caller's modifier only shapes the outer card
        // while the content keeps the same inset on every side.
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = AppTheme.sizes.padding, vertical = AppTheme.sizes.padding),
                verticalAlignment = Alignment.CenterVertically
        )
        {
            // Symbol icon
            SymbolImage(
                    imageLoader = imageLoader,
                    modifier = Modifier.size(AppTheme.sizes.imageLarge),
                    symbol = orderItem.base
            )

            // The details column that follows is weighted, so it takes whatever width remains
            // after the two imageLarge icons, the two spacers and the row padding. For example,
            // with a 360dp card, 40dp images and 16dp padding, it gets 360 - 32 - 80 - 32 = 216dp.
            Spacer(Modifier.width(AppTheme.sizes.padding))

            // Order details
            Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
            ) {
                Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically) {
                    // Weighted children are measured after unweighted ones, so the status tag gets
                    // its full width first and a long side label is squeezed instead of pushing
                    // the tag off the row.
                    Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(orderItem.sideLabel),
                            style = AppTheme.typography.cardTitle,
                            color = AppTheme.colors.textPrimary
                    )
                    // This nested Card draws the status as an outlined pill with 16dp corners. It
                    // shares the outer card's background, so only its border, which reuses the
                    // divider width, sets it apart.
                    Card(
                            modifier = Modifier,
                            elevation = AppTheme.sizes.tagElevation,
                            shape = RoundedCornerShape(16.dp),
                            backgroundColor = AppTheme.colors.cardBackground,
                            border = BorderStroke(
                                    width = AppTheme.sizes.divider,
                                    color = AppTheme.colors.cardBorder,
                            ),
                            content = {
                                Text(
                                        modifier = Modifier.padding(
                                                top = AppTheme.sizes.paddingSmall,
                                                start = AppTheme.sizes.tagPadding,
                                                end = AppTheme.sizes.tagPadding,
                                                bottom = AppTheme.sizes.paddingSmall
                                        ),
                                        text = stringResource(orderItem.statusLabel),
                                        style = AppTheme.typography.cardCaption,
                                        color = AppTheme.colors.textPrimary
                                )
                            }
                    )
                }
                // The total string is shown exactly as provided, with no formatting or unit
                // handling done here.
                Text(
                        text = orderItem.total,
                        style = AppTheme.typography.cardTitleMonospace,
                        color = AppTheme.colors.textPrimary
                )
                Spacer(Modifier.height(AppTheme.sizes.paddingSmall))
                // Top alignment keeps the created time level with the first line of the name when
                // the name wraps onto several lines.
                Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top) {
                    // The weight keeps createdTime pinned to the right edge whatever the length of
                    // the name.
                    Text(
                            modifier = Modifier.weight(1f),
                            text = orderItem.name,
                            style = AppTheme.typography.cardCaption,
                            color = AppTheme.colors.textPrimary
                    )
                    Text(
                            text = orderItem.createdTime,
                            style = AppTheme.typography.cardCaption,
                            color = AppTheme.colors.textSecondary
                    )
                }
            }
            Spacer(Modifier.width(AppTheme.sizes.padding))
            // The trailing icon is the same drawable for every order, and its content description
            // comes from string resources.
            Icon(
                    modifier = Modifier.size(AppTheme.sizes.imageLarge),
                    painter = painterResource(R.drawable.icon),
                    contentDescription = stringResource(R.string.icon_description)
            )
        }
    }
}
