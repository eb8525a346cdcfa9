/*
 * Renders a Compose screen that lists limit period types from a view model's state and navigates
 * onward when one is tapped. limitTypeScreen collects the state and turns the two-argument
 * navigation callback into a one-argument one by adding a portfolio id. limitTypeContent chooses a
 * layout from the state's type, and limitTypeList draws the title and the scrolling list.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

@Composable
fun limitTypeScreen(
    viewModel: PortfolioViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    navigateToAmount: (String, String) -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED, and reading value here
    // recomposes the screen on each new state.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
     // The portfolio id is fetched from the view model when an item is clicked, not when the
     // screen is composed, so it reflects the view model at tap time.
     limitTypeContent(
        limitTypeUiState =  uiState.value,
        onBackClick =  onBackClick,
        navigateToAmount = {navigateToAmount(it,viewModel.getPortfolioIdOrDefault()) }
        )
}

@Composable
fun limitTypeContent(
    limitTypeUiState: LimitTypeUiState,
    onBackClick: () -> Unit = {},
    navigateToAmount: (String) -> Unit,
) {
    // Any state that is neither error nor loaded, such as loading, falls to the empty else branch
    // and draws nothing.
    when(limitTypeUiState) {
        is LimitTypeErrorState -> {
            // The error case shows only an app bar carrying the error text and has no back action.
            AppBar(topBarTitle = stringResource(StringRes4.errorText))

        }
        is LimitTypeLoadedState -> {
            TopBarScaffold(
                topBar = {
                         TopBar(
                                 title = stringResource(StringRes4.topBarTitle),
                                 onBackClick = { onBackClick() })
                },
                content = {
                    Column(
                        modifier = Modifier
                        .padding(
                            start =  AppThemeTokens.dimensions().spacingMedium(),
                            end = AppThemeTokens.dimensions().spacingMedium())
                          ,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The Column does not scroll itself; the LazyColumn inside it fills the
                        // remaining space and scrolls the items.
                        limitTypeList(limitTypeUiState.items,navigateToAmount)
                    }
                }
            )
        }
        else -> {
        }
    }

}

@Composable
private fun limitTypeList(
    limitTypeList: List<PeriodTimeState>,
    navigateToAmount: (String) -> Unit,
) {
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().spacingMedium()))
    Text(
        text = stringResource(StringRes4.listTitle),
        color = AppThemeTokens.colors().primary(),
        style = AppThemeTokens.typography().defaultStyle(),
    )
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().spacingLarge()))
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(
            AppThemeTokens.dimensions().spacingXLarge()
        )
    ) {
        // The index is ignored and no key is given, so items are tracked by their position.
        itemsIndexed(limitTypeList) { _, item ->
            PeriodTimeItem(item) {
                // Only the item's periodTypeId is passed here; limitTypeScreen appends the
                // portfolio id.
                navigateToAmount(item.periodTypeId)
            }
        }
    }

    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().spacingMedium()))
}


@Preview(showBackground = true)
@Composable
private fun previewContent() {
    // The preview shows sample content inside the app theme and needs no view model.
    AppTheme(
        palette = PaletteLocals.paletteFor(false)
    ) {
        PreviewContent2.previewContent()
    }
}
