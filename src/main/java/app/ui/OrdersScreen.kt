/*
 * Renders the order history screen from two sources: a paged order list and a UI state flow, both
 * collected from OrderHistoryViewModel in showOrders. renderOrders picks the body by the UI state
 * type and, for paged state, by the list's refresh load state. hasLoadError is checked twice per
 * pass: once to switch the header to a close action and once to overlay ErrorContent. A toast flag
 * held inside the Box is shared by two pieces of code: the EmptyState210 effect sets it, and the
 * card's close button and three-second timer clear it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun showOrders(
    modifier: Modifier = Modifier,
    viewModel: OrderHistoryViewModel,
    imageLoader: AssetImageLoader? = null,
    analytics: AnalyticsFacade? = null,
    onBackPressed: () -> Unit,
    onAssetsButtonClick: () -> Unit,
    onOrderClick: (OrderSummary) -> Unit
) {
    // remember keeps the first result of getPagingData across recompositions, so the list is not
    // requested again each time this function recomposes.
    val ordersListState = remember { viewModel.getPagingData() }.collectAsLazyPagingItems()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading the value here makes showOrders recompose on every new state.
    val uiState = unwrapState(viewModel.state.collectAsStateWithLifecycle())

    // The callbacks split the work: confirm-cancel reloads through the view model, while try-again
    // only retries failed loads of the already collected paged items.
    renderOrders(
        modifier,
        uiState,
        ordersListState,
        imageLoader,
        analytics,
        onBackPressed,
        onAssetsButtonClick,
        onOrderClick,
        onConfirmCancelButtonClick = {
            viewModel.loadOrders()
        },
        onTryAgainButtonClick = {
            ordersListState.retry()
        }
    )
}

/**
 * Chooses the screen body from uiState and the paged load states, then stacks the error overlay
 * and the toast card on top in the same Box.
 */
@Composable
private fun renderOrders(
    modifier: Modifier = Modifier,
    uiState: SealedBaseHandle,
    ordersListState: LazyPagingItems<OrderSummary>? = null,
    imageLoader: AssetImageLoader? = null,
    analytics: AnalyticsFacade? = null,
    onBackPressed: () -> Unit,
    onAssetsButtonClick: () -> Unit,
    onOrderClick: ((OrderSummary) -> Unit)? = null,
    onConfirmCancelButtonClick: (() -> Unit)? = null,
    onTryAgainButtonClick: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = CompositionLocalAccessors.currentColors().background
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(CompositionLocalAccessors.currentDimensions().topSpacing))
            // The same check runs again below for the overlay, so the header and ErrorContent
            // always agree within one composition pass.
            val isError = hasLoadError(uiState, ordersListState?.loadState)
            ErrorBanner(
                modifier = modifier,
                onBackPressed = onBackPressed,
                isError = isError
            )

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Declared inside the Box, so the flag survives recompositions of this scope and
                // stays set until the close click or the timer clears it.
                val isToastVisible = remember { mutableStateOf(false) }
                when (uiState) {
                    is OrderHistoryPaged -> {
                        // Only the refresh state picks content here; append errors surface only
                        // through hasLoadError. A refresh Error or a null list falls to the empty
                        // else branch, leaving just the overlay.
                        when (ordersListState?.loadState?.refresh) {
                            is LoadState.Loading -> {
                                LoadingContent(modifier = modifier)
                            }

                            is LoadState.NotLoading -> {
                                // ordersListState is non-null here because its load state matched.
                                // For example, a refresh that finished with 0 items shows
                                // AssetsScreen instead of the list.
                                if (ordersListState.itemCount > 0) {
                                    showOrdersHome(
                                        modifier = modifier,
                                        ordersListState = ordersListState,
                                        imageLoader = imageLoader,
                                        analytics = analytics,
                                        onBackPressed = onBackPressed,
                                        onOrderClick = onOrderClick,
                                        onConfirmCancelButtonClick = onConfirmCancelButtonClick
                                    )
                                } else {
                                    AssetsScreen(
                                        modifier = modifier,
                                        onAssetsButtonClick = onAssetsButtonClick
                                    )
                                }
                            }

                            else -> {}
                        }
                    }

                    is EmptyState210 -> {
                        // An error state raises the toast flag and asks the paged list to retry,
                        // once per state from an effect.
                        LaunchedEffect(uiState) {
                            isToastVisible.value = true
                            onTryAgainButtonClick()
                        }
                    }

                    is OrderHistoryLoading -> {
                        LoadingContent(modifier = modifier)
                    }

                    else -> {}
                }
                // Placed after the body inside the Box, so ErrorContent is drawn over whatever
                // content was chosen above.
                if (hasLoadError(uiState, ordersListState?.loadState)) {
                    ErrorContent(
                        modifier = modifier,
                        onBackPressed = onBackPressed,
                        onTryAgainButtonClick = onTryAgainButtonClick,
                    )
                }
                if (isToastVisible.value) {
                    // Drawn last in the Box and aligned TopCenter, so the card sits above both the
                    // body and the error overlay.
                    DismissibleCard(
                        modifier = Modifier
                            .padding(
                                start = CompositionLocalAccessors.currentDimensions().horizontalSpacing,
                                end = CompositionLocalAccessors.currentDimensions().horizontalSpacing
                            )
                            .align(Alignment.TopCenter),
                        text = stringResource(TradeOrderStrings.ordersErrorMessage),
                        onClickClose = {
                            isToastVisible.value = false
                        }
                    )
                    // Hide the toast again after three seconds
                    LaunchedEffect(Unit) {
                        // The effect is keyed to Unit and lives only while the card is shown, so a
                        // close click cancels it, and showing the card again starts a fresh
                        // three-second wait.
                        delay(3.toDuration(DurationUnit.SECONDS))
                        isToastVisible.value = false
                    }
                }
            }
        }
    }
}

// An error state or a failed append/refresh of the paged list counts as an error
private fun hasLoadError(uiState: SealedBaseHandle, states: CombinedLoadStates?): Boolean {
    // If states is null, let is skipped and null == true gives false. If append is Error and
    // refresh is NotLoading, the result is true, so the overlay and close header appear while the
    // list stays composed underneath.
    return (uiState is EmptyElement) || (states?.let {
        it.append is LoadState.Error || it.refresh is LoadState.Error
    } == true)
}

@Composable
internal fun LoadingContent(modifier: Modifier = Modifier) {
    // Fills the available space and centres VisibleSurface(true) both ways, so the indicator sits
    // mid-screen in whichever container hosts it.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VisibleSurface(true)
    }
}

/**
 * Header row: in error mode it shows only a close-style ActionColumn wired to onBackPressed,
 * otherwise a titled header with a back button.
 */
@Composable
fun ErrorBanner(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    isError: Boolean = false
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        if (isError) {
            ActionColumn(
                onActionButton = onBackPressed,
                iconCloseRight = true
            )
            Spacer(modifier = Modifier.width(CompositionLocalAccessors.currentDimensions().horizontalSpacing))
        } else {
            HeaderWithTitle(
                modifier = modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .weight(1f),
                title = stringResource(TradeOrderStrings.ordersTitle),
                actionScreenButton = { modifier ->
                    BackIconButton(
                        modifier,
                        onBackPressed
                    )
                }
            )
            Spacer(modifier = Modifier.width(CompositionLocalAccessors.currentDimensions().headerEndSpacing))
        }
    }
}

/**
 * Reading state.value during composition subscribes the caller, so each emitted state triggers
 * recomposition.
 */
private fun unwrapState(state: State<SealedBaseHandle>): SealedBaseHandle {
    val uiState = state.value
    return uiState
}
