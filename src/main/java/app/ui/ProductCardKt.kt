/*
 * Draws one product as a Compose card with a badge from the product summary, a body chosen by the
 * state of the product's account source, a spacer, then an invest button and a learn-more button
 * stacked at full width. The states are the AssetInfo values aliased in AccountDetailState, and
 * every check compares against them by equality. The body follows account.source while the buttons
 * follow summary.icon, so the two can disagree for one product.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
internal fun renderProductCard(
    product: TradeDetails,
    onOpenProductDetail: (TradeDetails) -> Unit,
    onOpenInvestment: (TradeDetails) -> Unit,
    onOpenSoldOutFixedIncome: () -> Unit,
) {
    Card(
        shape = AppTheme.shapes.cardShape,
        backgroundColor = AppTheme.colors.surface,
        elevation = AppTheme.dimensions.elevation,
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimensions.spacing),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            BadgeView.renderBadge(product.summary)

            // A source matching none of the five aliases falls to the empty else branch, so the
            // card then shows only the badge, spacer and buttons.
            when (product.account.source) {
                AccountDetailState.Empty, AccountDetailState.Error, AccountDetailState.SoldOut -> {
                    AboutContent(product)
                }
                AccountDetailState.Loading -> {
                    ProductDetails(product = product)
                }
                AccountDetailState.Loaded -> {
                    ProductCardRenderer.ProductCard(product = product)
                }
                else -> {}
            }

            Spacer(modifier = Modifier.size(AppTheme.dimensions.spacing))

            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // Enabled only for loading, loaded and sold-out icons; for example an icon equal
                // to AccountDetailState.Error makes all three checks false and leaves the button
                // inactive.
                LoginButtons.BorderedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.invest_button),
                    textStyle = AppTheme.typography.buttonStyle.copy(
                        color = AppTheme.colors.textColor
                    ),
                    enabled = product.summary.icon == AccountDetailState.Loading || product.summary.icon == AccountDetailState.Loaded || product.summary.icon == AccountDetailState.SoldOut
                ) {
                    // Sold-out products go to the sold-out callback instead, so this button never
                    // hands a sold-out product to the investment callback.
                    if (product.summary.icon == AccountDetailState.SoldOut) {
                        onOpenSoldOutFixedIncome()
                    } else {
                        onOpenInvestment(product)
                    }
                }

                // No enabled flag is passed here, unlike the invest button; the same sold-out
                // check below keeps sold-out products away from the detail callback.
                ActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.buttonStyle,
                    text = stringResource(R.string.learn_more_button)
                ) {
                    if (product.summary.icon == AccountDetailState.SoldOut) {
                        onOpenSoldOutFixedIncome()
                    } else {
                        onOpenProductDetail(product)
                    }
                }
            }
        }
    }
}

/**
 * The states of a product card: the kinds that FixedIncomeRepository resolves from a product's
 * status for both its summary and its account.
 */
private object AccountDetailState {
    val Empty: AssetInfo = NamedEmpty
    val Error: AssetInfo = UnknownState3
    val SoldOut: AssetInfo = PlaceholderItem
    val Loading: AssetInfo = DepositLoading
    val Loaded: AssetInfo = NetworkKindBeta
}
