/*
 * Draws a card comparing a product's return with up to two benchmarks: a title, then a row of
 * vertical bars that share a bottom edge. ProductCard chooses the bars and their heights. The
 * product's bar is always MAX_VALUE dp tall, and each benchmark bar is scaled by toBarHeight
 * against the product's estimated return. ProfitabilityBar draws one bar and puts its name,
 * formatted return and profitability label under it. The two previews wrap PreviewCatalog content
 * in AppTheme.ProvideAppTheme.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * MAX_VALUE is both the product bar's height in dp and the scale factor in toBarHeight, so a
 * benchmark with the same return as the product gets the same height.
 */
private const val MAX_VALUE = 120
/**
 * This baseline is subtracted from both returns before scaling, so only the part of a return above
 * 100 sets a bar's height.
 */
private const val MIN_VALUE = 100
private const val ZERO = 0

@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    product: ProductInfo
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = AppTheme.dimens.spacingHorizontal, end = AppTheme.dimens.spacingHorizontal)
            .background(AppTheme.colors.cardBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.product_title),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.body
        )
        Spacer(modifier = Modifier.size(DesignTheme.spacing.spacing))
        // Bottom alignment lines up bars of different heights at their base, and SpaceBetween
        // spreads the bars across the width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            ProfitabilityBar(
                height = MAX_VALUE.dp,
                color = AppTheme.colors.positive,
                productId = product.productId,
                estimatedReturn = product.estimatedReturn,
                profitability = product.profitability
            )
            // With an empty benchmark list only the product bar shows. With one benchmark,
            // firstOrNull and lastOrNull give the same element, so it is drawn twice, once in each
            // colour.
            product.benchmarks.firstOrNull()?.let {
                ProfitabilityBar(
                    height = toBarHeight(product.estimatedReturn, it.estimatedReturn),
                    color = AppTheme.colors.barPrimary,
                    productId = it.name,
                    estimatedReturn = it.estimatedReturn,
                    profitability = it.rentabilityLabel
                )
            }
            product.benchmarks.lastOrNull()?.let {
                ProfitabilityBar(
                    height = toBarHeight(product.estimatedReturn, it.estimatedReturn),
                    color = AppTheme.colors.barSecondary,
                    productId = it.name,
                    estimatedReturn = it.estimatedReturn,
                    profitability = it.rentabilityLabel
                )
            }
        }
    }
}

@Composable
fun ProfitabilityBar(
    height: Dp,
    color: Color,
    productId: String,
    estimatedReturn: Float?,
    profitability: String
) {
    Column {
        Box(
            modifier = Modifier
                .background(
                    color = color,
                    shape = RoundedCornerShape(4.dp)
                )
                .size(width = 80.dp, height = height)
        )
        Spacer(modifier = Modifier.size(DesignTheme.spacing.spacingSmall))
        Text(
            text = productId,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.title
        )
        Spacer(modifier = Modifier.size(DesignTheme.spacing.spacingLarge))
        // The nullable return is turned into a string before formatting, so
        // formatCurrencyBigDecimal gets text, not a number.
        Text(
            text = estimatedReturn.toString().formatCurrency(),
            color = AppTheme.colors.primaryText,
            style = DesignTheme.typography.caption
        )
        Spacer(modifier = Modifier.size(DesignTheme.spacing.spacingXLarge))
        Text(
            text = profitability,
            color = AppTheme.colors.secondaryText,
            style = DesignTheme.typography.subtitle
        )
    }
}

private fun String.formatCurrency(): String = formatCurrencyBigDecimal(this)

// Scales a bar relative to the product's own bar of MAX_VALUE dp, using MIN_VALUE as the baseline.
private fun toBarHeight(
    totalValue: Float,
    value: Float
): Dp {
    // If the product's return equals the baseline, the divisor below would be zero, so the bar
    // gets zero height instead.
    if (totalValue.minus(MIN_VALUE) == ZERO.toFloat()) return ZERO.dp
    // For example, a product return of 110 and a benchmark return of 105 give (105 - 100) * 120 /
    // (110 - 100) = 60 dp, which is half the product bar.
    return ((value.minus(MIN_VALUE)).times(MAX_VALUE)
        .div(totalValue.minus(MIN_VALUE))).dp
}

/**
 * Both previews use the same theme setup and differ only in the content they take from
 * PreviewCatalog.
 */
@Preview
@Composable
fun ProductCardPreview() {
    AppTheme.ProvideAppTheme(ThemeProvider.create(false), content = PreviewCatalog.cardPreviewContent)
}

@Preview
@Composable
fun ProductCardPreviewAlt() {
    AppTheme.ProvideAppTheme(ThemeProvider.create(false), content = PreviewCatalog.bannerPreviewContent)
}
