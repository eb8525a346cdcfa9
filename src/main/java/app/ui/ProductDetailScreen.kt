/*
 * Builds a product detail screen from a CashOutRow: a header with a back button and the product
 * subtitle, a scrolling body, and a negotiate button fixed below it. The body shows an asset
 * summary, an optional trading chart, and a footer with terms and fact-sheet links. Every user
 * action goes to a callback supplied by the caller, and the screen itself keeps only the scroll
 * position.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The caller owns navigation and web-view handling through the lambdas, so this function only lays
 * out and forwards events.
 */
@Composable
fun ProductDetail(
    modifier: Modifier = Modifier,
    product: CashOutRow,
    imageLoader: AssetImageLoader? = null,
    negotiateButton: (Boolean) -> Unit,
    onBackPressed: () -> Unit,
    tradingViewUrl: String,
    openTradingViewWebView: (String) -> Unit,
    openFactSheetWebView: (String) -> Unit
) {
    // The content lambda's padding values are applied to the outer column so the body does not sit
    // under the top bar.
    Scaffold(
        topBar = {
            HeaderWithTitle(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(end = AppDimens.padding.standard),
                title          = product.subtitle,
                actionScreenButton = { bottomNavMod ->
                    BackIconButton(
                        modifier = bottomNavMod.clickable { onBackPressed() }
                    )
                }
            )
        },
        backgroundColor = AppTheme.colors.background,
        content = { pv ->
            Column(
                modifier            = modifier.padding(pv).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this column all the height the button leaves, so the button
                // stays at the bottom while long content scrolls inside it.
                Column(
                    modifier            = modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    // The variation colour follows status.isPositive, using the positive colour
                    // when it is true and the neutral colour otherwise, and fixed-income mode is
                    // always off here.
                    showAssetSummary(
                        assetId = product.title,
                        valueFormatted = formatCurrencyBigDecimal(product.amount, 2, product.badgeCount),
                        variation = product.status.label,
                        variationColor = if (product.status.isPositive) AppTheme.colors.positive else AppTheme.colors.neutral,
                        imageLoader = imageLoader,
                        isFixedIncome = false,
                    )

                    // The chart appears only for highlighted products.
                    if (product.highlighted) {
                        // This spacer is inside the condition so no extra gap is left when the
                        // chart is hidden.
                        Spacer(Modifier.size(AppDimens.spacing.medium))

                        // Trading View Widget
                        TradingViewWidget(
                            tradingViewUrl = tradingViewUrl
                        )
                    }

                    Spacer(Modifier.size(AppDimens.spacing.large))

                    // Tapping terms calls openTradingViewWebView and tapping the fact sheet calls
                    // openFactSheetWebView, each with the string the footer passes.
                    PaymentFooter(
                        title = stringResource(R.string.product_overview, product.subtitle),
                        description = product.currency,
                        terms = product.description,
                        factSheet = product.code,
                        openTerms = openTradingViewWebView,
                        openFactSheet = openFactSheetWebView
                    )

                    Spacer(Modifier.size(AppDimens.spacing.medium))
                }

                // The button sits outside the scrolling column, so it stays visible, and it always
                // calls negotiateButton with false.
                BorderedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppDimens.padding.standard)
                        .height(48.dp),
                    text     = stringResource(R.string.negotiate),
                    action   = { negotiateButton(false) }
                )
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun ProductDetailPreview() {
    // The theme wraps empty content, so this preview shows only the themed background.
    AppTheme.ProvideAppTheme(
        colors = appColorScheme(true)
    ) {
    }
}
