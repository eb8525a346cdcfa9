/*
 * Renders a product detail screen: a scaffold with a title bar and back action, a scrolling body,
 * and a negotiate button fixed below that body. The body shows a price summary, an optional chart,
 * a product card and a payment footer. An info bottom sheet sits outside the scaffold and shares
 * one coroutine scope and sheet state with the body. The product card's callback shows the sheet
 * and the sheet's trailing lambda hides it, each by launching on that scope. Every web link from
 * the card and footer goes through the single openWebView callback.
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
import kotlinx.coroutines.launch
import app.ui.AssetImageLoader as ImageLoader

@Composable
fun ProductSheet(
    modifier: Modifier = Modifier,
    product: ProductInfo,
    imageLoader: ImageLoader? = null,
    negotiateButton: (Boolean) -> Unit,
    onBackPressed: () -> Unit,
    openWebView: (url: String) -> Unit
) {
    // The scope and sheet state are created once here and captured by both the show callback in
    // the body and the hide lambda of InfoBottomSheet, so both act on the same sheet.
    val bottomSheetCoroutineScope = rememberSheetScope()
    val sheetState = rememberSheetState()

    Scaffold(
        topBar = {
            HeaderBar.HeaderWithTitle(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(end = ArcaneTheme.dimens.small),
                title = product.name,
                leadingContent = { iconModifier ->
                    HeaderBar.BackIconButton(iconModifier.clickable { onBackPressed() })
                }
            )
        },
        backgroundColor = ArcaneTheme.colors.background,
        content = { padding ->
            Column(
                modifier = modifier
                    .padding(padding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this column the height left over after the button, and it
                // scrolls on its own, so the button stays in view. It reuses the caller's
                // modifier, so anything passed in is applied to both columns.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // product.name serves both as the asset id here and as the header title;
                    // isFixedIncome is always true on this screen.
                    showAssetSummary(
                        assetId = product.name,
                        valueFormatted = formatCurrencyDouble(product.marketPrice),
                        variation = product.profitability,
                        variationColor = ArcaneTheme.colors.textPrimary,
                        imageLoader = imageLoader,
                        isFixedIncome = true
                    )
                    // The chart and its leading spacer appear only when showChart is true;
                    // otherwise the card follows the summary after a single spacer.
                    if (product.showChart) {
                        Spacer(modifier = Modifier.size(ArcaneTheme.dimens.medium))
                        ProductCard(product = product)
                    }
                    Spacer(modifier = Modifier.size(ArcaneTheme.dimens.medium))
                    // The info icon opens the sheet, launched on the sheet scope rather than called
                    // directly from the callback.
                    showProductCard(
                        product = product, showBottomSheet =
                        { bottomSheetCoroutineScope.launch { sheetState.show() } },
                        showFactSheet = openWebView
                    )
                    Spacer(modifier = Modifier.size(ArcaneTheme.dimens.medium))
                    // The title string is formatted with the product name, and both the terms link
                    // and the fact sheet link open through openWebView.
                    PaymentFooter(
                        title = stringResource(R.string.payment_method, product.name),
                        description = product.description,
                        terms = product.termUrl,
                        openTerms = openWebView,
                        openFactSheet = openWebView
                    )
                    Spacer(Modifier.size(ArcaneTheme.dimens.large))
                }

                // The flag passed to negotiateButton is true only when AssetInfo.fromSymbol maps
                // productId to DepositLoading, and false for every other result.
                BorderedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ArcaneTheme.dimens.small)
                        .height(48.dp),
                    text = stringResource(R.string.negotiate),
                    action = {
                        val selectedProductRequiresMfp =
                            AssetInfo.fromSymbol(product.productId) == DepositLoading
                        negotiateButton(selectedProductRequiresMfp)
                    }
                )
            }
        }
    )

    // Declared after the Scaffold rather than inside it; the trailing lambda hides the sheet by
    // launching on the shared scope.
    InfoBottomSheet(sheetState) {
        bottomSheetCoroutineScope.launch { sheetState.hide() }
    }
}

/**
 * Renders CardScreenPreview.preview inside AppTheme, with colors from
 * ThemeProvider.provide(false).
 */
@Preview
@Composable
fun ProductSheetPreview() {
    AppTheme.ProvideAppTheme(
        colors = ThemeProvider.provide(false),
        content = CardScreenPreview.preview,
    )
}
