package app.ui

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

/**
 * The fixed income banner at the top of the home tab: shown while the view model holds products,
 * a click opens them; a failed load reports through onError once.
 */
@Composable
internal fun FixedIncomeBanner(viewModel: FixedIncomeViewModel, onClick: () -> Unit, onError: () -> Unit) {
    val state by viewModel.uiState
    if (!viewModel.isFixedIncomeEnabled) return
    when (val current = state) {
        LoadFailedState -> LaunchedEffect(current) { onError() }
        is ProductListState -> if (current.products.isNotEmpty()) {
            TextButton(onClick = onClick) { Text(stringResource(R.string.home_fixed_income_banner)) }
        }
        else -> Unit
    }
}

/**
 * The campaign banners of the home tab. [HomeContent] carries no campaign cards, so none is shown
 * and onShown and onClick are not called.
 */
@Composable
internal fun BannerContent(banner: HomeContent, onShown: (TradeDetails) -> Unit, onClick: (TradeDetails) -> Unit) {
}
