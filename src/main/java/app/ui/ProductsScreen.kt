/*
 * Draws the fixed-income products section as a column with a header that links to all products,
 * and below it a row picked from the view model's load state. A failed load shows an error screen
 * with retry, loading shows skeleton cards, and a loaded list shows product cards. The navigation
 * callbacks pass straight through to the header and cards. When the feature is disabled, nothing
 * is drawn.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

const val LAYOUT_FLAGS = 0


@Composable
internal fun ProductsScreen(
    viewModel: FixedIncomeViewModel = viewModel(),
    onOpenProductDetail: (TradeDetails) -> Unit,
    onOpenInvestment: (TradeDetails) -> Unit,
    onOpenSoldOutFixedIncome: () -> Unit,
    onOpenAllProducts: () -> Unit,
    onTryAgain: () -> Unit
) {
    // Reading uiState through a delegate makes this composable recompose whenever the state
    // changes.
    val products by viewModel.uiState

    // This return comes before any layout, so a disabled feature emits nothing at all, not even
    // the header.
    if (!viewModel.isFixedIncomeEnabled) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is shown in every load state, including failure.
        ProductsSection(
            modifier = Modifier.padding(AppTheme.spacing.large),
            onOpenAllProducts = onOpenAllProducts
        )

        Spacer(Modifier.size(AppTheme.spacing.medium))

        // The compiler can't smart-cast a delegated property like products, so the list branch
        // casts again with as?. A null products list in that branch draws no row.
        when (products) {
            // LoadFailedState is the failed load (see FixedIncomeViewModel).
            LoadFailedState -> ErrorScreen(onTryAgain)
            // FixedIncomeProductsLoading passes a null list, with a skeleton card as the content.
            FixedIncomeProductsLoading -> ItemRow(null, content = { CardSkeletonElement() })

            is ProductListState -> {
                (products as? ProductListState)?.products?.let { products ->
                    ItemRow(
                        products,
                        content = { tradeDetails ->
                            tradeDetails?.let {
                                // Null entries in the list are skipped. Each non-null item gets a
                                // card wired to the three product callbacks.
                                renderProductCard(
                                    it,
                                    onOpenProductDetail,
                                    onOpenInvestment,
                                    onOpenSoldOutFixedIncome
                                )
                            }
                        }
                    )
                }
            }
        }
        Spacer(Modifier.size(AppTheme.spacing.large))

    }
}

/** A shimmering card-sized placeholder, shown in place of each product card while none is loaded. */
@Composable
internal fun CardSkeletonElement() {
    // The box is a fixed 280 by 180 dp and is clipped before the shimmer, so the effect stays
    // inside the card shape.
    Box(
        modifier = Modifier
            .size(width = 280.dp, height = 180.dp)
            .clip(AppTheme.shapes.cardShape)
            .shimmer()
    )
}
