/*
 * Shows a screen that moves between a loading view, a list of tax periods and an error view,
 * driven by three state flows collected from a view model. HomeScreen collects the flows and hands
 * them to HomeContent, which picks a branch from the home state. PeriodsContent keeps local flags
 * for a loading overlay, a success banner, a one-time alert and a pending report request. Choosing
 * a year sends a request through a view model that PeriodsContent resolves itself, while the
 * outcome of that request comes back only through the parameters that HomeScreen passes down.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun HomeScreen(
    viewModel: WelcomeViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onClickTryAgain: () -> Unit,
    openWebView: (String) -> Unit
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes the screen; eventState feeds the request parameter and reportState feeds the URL
    // parameter.
    val homeUiState by viewModel.webViewUrls.collectAsStateWithLifecycle()
    val requestIncomeRecordUiState by viewModel.eventState.collectAsStateWithLifecycle()
    val fetchUrlsState by viewModel.reportState.collectAsStateWithLifecycle()
    // The arguments are positional, so their order must match the parameter order of HomeContent.
    HomeContent(
        stringResource(StringIds.homeTitle),
        onBackClick,
        onClickTryAgain,
        homeUiState,
        requestIncomeRecordUiState,
        fetchUrlsState,
        openWebView
    )
}

@Composable
fun HomeContent(
    title: String,
    onBackClick: () -> Unit,
    onClickTryAgain: () -> Unit,
    homeUiState: HomeUiState,
    requestIRCodeUiState: Tagged2,
    fetchUrlsState: IncomeTaxUrls,
    openWebView: (String) -> Unit
) {
    ScaffoldWithBars(
        topBar = {
            TopBar(
                title = title,
                onBackClick = onBackClick,
                elevation = LocalAccessors.currentDimensions().topBarElevation
            )
        }
    ) {
        // A ZipCodeRequest carries the response in its request field, and HomeError offers a
        // retry; any state not listed draws nothing inside the scaffold.
        when (homeUiState) {
            is UnspecifiedMarker -> LoadingScreen()
            is ZipCodeRequest -> {
                PeriodsContent(
                    periodsData = homeUiState.request,
                    openWebView = openWebView,
                    onClickTryAgain = onClickTryAgain,
                    requestIRCodeUiState = requestIRCodeUiState,
                    fetchUrlsState = fetchUrlsState
                )
            }

            is HomeError -> ErrorContent { onClickTryAgain() }
            else -> Unit
        }
    }
}

@Composable
fun PeriodsContent(
    viewModel: WelcomeViewModel = koinViewModel(),
    periodsData: WalletStatusResponse,
    openWebView: (String) -> Unit,
    onClickTryAgain: () -> Unit,
    requestIRCodeUiState: Tagged2,
    fetchUrlsState: IncomeTaxUrls
) {
    // These flags are kept with remember, so they survive recomposition but reset when this
    // composable leaves the composition.
    var hideWalletinAlert by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var showToast by remember { mutableStateOf(false) }
    var showRequestIR by remember { mutableStateOf(false) }

    // Only the column is swapped for the loading view; the request-state block at the end still
    // runs on every pass.
    if (isLoading) {
        LoadingScreen()
    } else {
        if (showToast) {
            DismissibleBanner(
                leadingIcon = ImageVector.vectorResource(DrawableIds.toastIcon),
                title = stringResource(StringIds.requestSuccessTitle),
                body = stringResource(StringIds.requestSuccessMessage),
                onDismiss = { showToast = false }
            )
        }

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = LocalAccessors.currentDimensions().horizontalPadding,
                    end = LocalAccessors.currentDimensions().horizontalPadding
                )
        ) {
            Text(
                text = stringResource(StringIds.screenHeader),
                style = AppThemeTokens.currentTypography().headerStyle,
                color = AppThemeTokens.currentColors().headerTextColor,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions().titleSpacing))
            // The link uses whatever incomeTaxDetailsUrl the current fetchUrlsState holds at the
            // moment of the click.
            TextIconButton(
                text = stringResource(StringIds.webLinkButton),
                buttonAuxiliaryState = ToggleColor.getValue(),
                painter = ThemeTokens.painter(),
                onClick = { openWebView(fetchUrlsState.incomeTaxDetailsUrl) }
            )

            Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions().buttonSpacing))

            Text(
                text = stringResource(StringIds.periodsHint),
                style = LocalAccessors.currentColors().bodyStyle,
                color = LocalAccessors.currentSession().secondaryTextColor
            )

            Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions().sectionSpacing))

            // A null hasWalletin shows no alert. Confirming hides the alert until the flags reset,
            // while cancelling opens the external URL and leaves the alert shown.
            periodsData.hasWalletin?.let { hasWalletIns ->
                if (hasWalletIns && !hideWalletinAlert) {
                    AlertDialog(
                        appearance = AlertAppearance,
                        title = stringResource(StringIds.walletinAlertTitle),
                        description = stringResource(StringIds.walletinAlertDescription),
                        confirmButtonLabel = stringResource(StringIds.walletinAlertConfirm),
                        onConfirmButtonClick = { hideWalletinAlert = true },
                        onCancelButtonClick = { openWebView(fetchUrlsState.incomeTaxExternalReceiveUrl) },
                        alertButtonOrientation = AlertButtonOrientation.INSIDE
                    )
                }
            }

            Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions().sectionSpacing))

            val coroutineScope = rememberCoroutineScope()
            // A null ir list draws nothing, and an empty list draws a message; otherwise the items
            // are listed by natural ordering with the largest value first.
            periodsData.ir?.let { periods ->
                if (periods.isEmpty()) {
                    Text(
                        text = stringResource(StringIds.noPeriodsMessage),
                        style = AppThemeTokens.currentTypography().headerStyle,
                        color = AppThemeTokens.currentColors().headerTextColor,
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    showYearList(incomeTaxes = periods.sortedDescending(), action = {
                        coroutineScope.launch {
                            // The flag is set before the request is sent, so the block below
                            // starts reacting to the request state on later recompositions.
                            showRequestIR = true
                            viewModel.requestReports(
                                ConsentRequest(
                                    staxYear = it
                                )
                            )
                        }
                    })
                }
            }
        }
    }

    // The flags are assigned during composition, and each change causes another pass. Once the
    // request succeeds, showRequestIR is cleared, so later request states are ignored until
    // another year is chosen.
    if (showRequestIR) {
        when (requestIRCodeUiState) {
            is ReportsRequestLoading -> isLoading = true
            is ReportsRequested -> {
                isLoading = false
                showToast = true
                showRequestIR = false
            }
            is CashOutMarker2 -> {
                // On failure showRequestIR stays true, so this error view stays on screen for as
                // long as the request state remains CashOutMarker2.
                ErrorContent { onClickTryAgain() }
                isLoading = false
            }
            is NoneResult -> {}
        }
    }
}

/**
 * The preview wraps an empty body in AppTheme, so none of the screen's content is drawn.
 */
@Preview
@Composable
private fun HomeScreenPreview() {
    AppTheme(appColorScheme(false)) {
    }
}
