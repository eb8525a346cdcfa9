/*
 * Builds the staking detail screen for one asset. The host starts view-model observation and logs
 * a screen-view event, then hands a header and a body to a scaffold. On each composition the
 * scaffold reads the view model's UI state, turns a loading overlay on or off and, for success,
 * conflict and failure states, navigates to the feedback route with the asset symbol appended. The
 * body forwards staking orders to the view model and sends balance show and hide taps to
 * coroutines on the host's scope. Analytics is optional: every tracking call is skipped when it is
 * null, while navigation still runs.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.staking.home.content.AssetContent
import br.com.evlavan.staking.navigation.Screen

private const val DEBUG_ENABLED = false

@Composable
fun StakingAssetHost(
    controller: NavController,
    navigateWebView: (String) -> Unit,
    content: AssetContent,
    viewModel: StakingAssetViewModel = viewModel(),
    analytics: AnalyticsFacade?,
    imageLoader: AssetImageLoader
) {
    // This scope belongs to the host's composition, so coroutines launched from the balance taps
    // are cancelled when the host leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The balance visibility follows the stored setting from the first composition on.
    LaunchedEffect(viewModel) { viewModel.observe() }

    // This call runs in an effect, so it fires once per visit, not on every recomposition of the
    // host.
    LaunchedEffect(content.assetSymbol) {
        // The effect is keyed on the symbol, so a different asset shown by the same host restarts
        // it and logs again. The label is the decoded prefix followed by the asset symbol.
        analytics?.trackEvent(
            action = Action.SCREEN_VIEW,
            category = Category.PLATFORM_STAKING,
            label = "${HiddenStrings.decodeString(6089)}${content.assetSymbol}"
        )
    }

    // AssetFooter is emitted before AssetBody inside the scrolling column, so the header row with
    // the back action and the more-info link sits at the top.
    AssetScaffold(viewModel, controller, analytics, content) {
        AssetFooter(controller, content, analytics, navigateWebView)
        AssetBody(content, viewModel, imageLoader, analytics, navigateWebView, coroutineScope)
    }
}

@Composable
private fun AssetScaffold(
    viewModel: StakingAssetViewModel,
    controller: NavController,
    analytics: AnalyticsFacade?,
    content: AssetContent,
    screen: @Composable () -> Unit
) {
    val focusManager = LocalFocusManager.current

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppTheme.colors.background
    ) {
        // The flag starts false, so the overlay stays hidden until a loading state is composed.
        var showLoading by remember { mutableStateOf(false) }

        // The state is read during composition, and the branch taken here decides both the overlay
        // flag and which feedback route, if any, is opened.
        when (val currentState = viewModel.getUiState().value) {
            is DefaultState -> { showLoading = false }
            is PaymentLoading -> { showLoading = true }
            is PaymentSuccess -> {
                showLoading = false
                // Tracked only once, on the first composition that reaches this state
                remember {
                    analytics?.run {
                        // The transaction id is content.id as a string, and the product id is a
                        // decoded prefix joined to the asset symbol.
                        TrackingDefaults.logTransactionFull(
                            analyticsTracker = this,
                            transactionId = content.id.toString(),
                            productId = "${HiddenStrings.decodeString(53191)}${content.assetSymbol}",
                            items = arrayOf(HiddenStrings.decodeString(53192))
                        )
                    }
                }
                // Navigation runs in an effect once per state, right after the one-time tracking block.
                LaunchedEffect(currentState) {
                    // The effect is keyed on the state object, so recompositions that keep the
                    // same state do not navigate a second time. The route is the feedback route,
                    // then a decoded segment, then the symbol.
                    controller.navigate(
                        "${Screen.StakingApplicationFeedback.route}${HiddenStrings.decodeString(53193)}${content.assetSymbol}"
                    )
                }
            }
            is PaymentConflict -> {
                showLoading = false
                // This follows the same pattern as success, but with no tracking and its own
                // decoded route segment.
                LaunchedEffect(currentState) {
                    controller.navigate(
                        "${Screen.StakingApplicationFeedback.route}${HiddenStrings.decodeString(53194)}${content.assetSymbol}"
                    )
                }
            }
            else -> {
                // A failure carries its message, so it is matched by type. Any other state leaves
                // showLoading at its previous value.
                if (currentState is PaymentFailed) {
                    showLoading = false
                    LaunchedEffect(currentState) {
                        // A failure opens the feedback route with a third decoded segment, again
                        // keyed on the state so it fires once per failure value.
                        controller.navigate(
                            "${Screen.StakingApplicationFeedback.route}${HiddenStrings.decodeString(53195)}${content.assetSymbol}"
                        )
                    }
                }
            }
        }

        // Padding applies screenPadding horizontally and none vertically. Tapping the column's
        // area drops focus from any focused field before the user scrolls or submits.
        Column(
            modifier = Modifier
                .padding(AppTheme.spacing.screenPadding, 0.dp)
                .verticalScroll(rememberScrollState())
                .clickable { focusManager.clearFocus() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) { screen() }

        // The overlay is composed after the column, so within the Surface it draws above the
        // content while showLoading is true.
        VisibleSurface(showLoading)
    }
}

@Composable
private fun AssetFooter(
    controller: NavController,
    content: AssetContent,
    analytics: AnalyticsFacade?,
    navigateWebView: (String) -> Unit
) {
    // The link payload is read from content at composition and passed unchanged to navigateWebView
    // on tap.
    val descriptionPayload = content.urlInfoStake
    // The back action records its click event before popBackStack, so the event is sent while this
    // screen is still current.
    HeaderWithModel(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        headerModel = HeaderText(title = stringResource(R.string.staking_asset_details_title)),
        onActionButton = {
            analytics?.trackEvent(
                action = Action.CLICK,
                category = Category.PLATFORM_STAKING,
                label = "${HiddenStrings.decodeString(53506)}${content.assetSymbol}"
            )
            controller.popBackStack()
        },
        headerOptions = { modifier ->
            Text(
                stringResource(R.string.staking_asset_details_more_info),
                modifier = modifier.clickable {
                    // The click is tracked first, then the web view is opened with the stored
                    // payload.
                    analytics?.trackEvent(
                        action = Action.CLICK,
                        category = Category.PLATFORM_STAKING,
                        label = "${HiddenStrings.decodeString(33006)}${content.assetSymbol}"
                    )
                    navigateWebView(descriptionPayload)
                },
                color = AppTheme.colors.link,
                style = AppTheme.typography.link
            )
        }
    )
}

@Composable
private fun AssetBody(
    content: AssetContent,
    viewModel: StakingAssetViewModel,
    imageLoader: AssetImageLoader,
    analytics: AnalyticsFacade?,
    navigateWebView: (String) -> Unit,
    coroutineScope: CoroutineScope
) {
    // Adds a gap below the header. createStake calls submitOrder directly instead of launching on
    // the scope as the balance taps do. The percent-button event appends the value the detail
    // screen passes in, not the asset symbol.
    Spacer(Modifier.height(AppTheme.spacing.sectionGap))

    // Showing the balance maps to enable and hiding it to disable. Both run on the host's scope, not on a scope
    // owned by the view model.
    StakingDetailScreen(
        modifier = Modifier.fillMaxWidth(),
        content = content,
        navigateWebView = navigateWebView,
        imageLoader = imageLoader,
        createStake = { asset, amount, option ->
            viewModel.submitOrder(asset, amount, option)
        },
        trackPercentEventBtn = {
            analytics?.trackEvent(
                Action.CLICK,
                Category.PLATFORM_STAKING,
                "${HiddenStrings.decodeString(33783)}$it"
            )
        },
        trackEventTermLink = {
            analytics?.trackEvent(
                Action.CLICK,
                Category.PLATFORM_STAKING,
                "${HiddenStrings.decodeString(33904)}${content.assetSymbol}"
            )
        },
        trackDoApplicationBtn = {
            analytics?.trackEvent(
                Action.CLICK,
                Category.PLATFORM_STAKING,
                "${HiddenStrings.decodeString(33882)}${content.assetSymbol}"
            )
        },
        userBalanceVisibilityState = viewModel.state,
        showBalanceClick = {
            coroutineScope.launch { viewModel.enable() }
        },
        hideBalanceClick = {
            coroutineScope.launch { viewModel.disable() }
        }
    )
}
