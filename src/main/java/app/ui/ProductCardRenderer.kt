/*
 * Lays out a trade's details in Compose: the currency as a title, then a full-width block with a
 * status column on the left and a side column on the right, and a rounded card below them.
 * Spacing, colors, typography and the card's corner size are all read from
 * CompositionLocalAccessors, so the look depends on the values those accessors supply during
 * composition. The function keeps no state of its own, and each recomposition rebuilds the layout
 * from the product passed in.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Rendering object that provides a composable function for displaying a product
 * details card.
 */
object ProductCardRenderer {

    /**
     * Renders a product details card.
     *
     * @param product the product details to display
     */
    @JvmStatic
    @Composable
    fun ProductCard(product: TradeDetails) {
        // The outer column has no size modifier, so its width comes from its children, and the
        // inner block's fillMaxWidth stretches it to the parent's width.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The top padding sits on the title itself, so only the title is pushed down from the
            // top edge.
            Text(
                text = product.currency,
                modifier = Modifier.padding(top = CompositionLocalAccessors.spacing.headerTop),
                color = CompositionLocalAccessors.colors.text,
                style = CompositionLocalAccessors.typography.title,
            )
            // The headerGap size applies to both width and height, but inside a Column only the
            // height separates the title from the block below.
            Spacer(modifier = Modifier.size(CompositionLocalAccessors.spacing.headerGap))
            // With fillMaxWidth and CenterHorizontally, any child narrower than the full width,
            // such as the card, is centred.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With two children, SpaceBetween puts status at the left edge and side at the
                // right edge, and CenterVertically lines them up when their heights differ.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(StringIds2.statusLabel),
                            color = CompositionLocalAccessors.colors.text,
                            style = CompositionLocalAccessors.typography.body,
                        )
                        // The status value stands out through the highlight color, while the side
                        // value keeps the text color and uses the bodyStrong style instead.
                        Text(
                            text = product.status,
                            color = CompositionLocalAccessors.colors.highlight,
                            style = CompositionLocalAccessors.typography.body,
                        )
                    }
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(StringIds2.sideLabel),
                            color = CompositionLocalAccessors.colors.text,
                            style = CompositionLocalAccessors.typography.body,
                        )
                        Text(
                            text = product.side,
                            color = CompositionLocalAccessors.colors.text,
                            style = CompositionLocalAccessors.typography.bodyStrong,
                        )
                    }
                }
                // This gap is a fixed 28.dp rather than a spacing token, so it does not change
                // with the theme values.
                Spacer(modifier = Modifier.size(28.dp))
                // The card body ignores product; it always shows
                // ProductCardContent.content, so every product gets the same card content.
                Card(
                    shape = RoundedCornerShape(CompositionLocalAccessors.shapes.card),
                    content = ProductCardContent.content,
                )
            }
        }
    }
}
