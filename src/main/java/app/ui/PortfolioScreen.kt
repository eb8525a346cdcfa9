/*
 * Builds the portfolio screen: a Scaffold whose header carries a back button and a
 * balance-visibility toggle, over a pull-to-refresh scrolling column holding a pie chart, an
 * optional deposit card and a tappable list of chart items. Data arrives only through parameters
 * (balance state, chart summary, refresh state), and user actions leave only through the
 * callbacks. The header's `when` over the balance state writes the shared `isToShow` flag, and the
 * chart and the list read that flag, so whether values are visible follows the last BalanceShown
 * or BalanceHidden state that was composed. Analytics events are sent on first composition, on a
 * deposit tap and on each list item tap.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.getAssetValueByCategoryId
import br.com.evlavan.model.asset.getCategoryByValue
import kotlinx.coroutines.launch

/**
 * The opt-in is required because `pullRefresh`, `rememberPullRefreshState` and
 * `PullRefreshIndicator` are marked as experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showScreen(
    navController: NavController,
    userBalanceState: ResultBranch,
    onBackPressed: () -> Unit,
    analytics: AnalyticsFacade,
    portfolioContent: ChartSummary?,
    pullRefreshState: State<PortfolioRefreshState>,
    hideBalanceClick: () -> Unit,
    showBalanceClick: () -> Unit,
    goToDeposit: () -> Unit,
    pullRefreshAction: () -> Unit,
    openUnifiedStatement: (Int) -> Unit,
) {
    // Survives recomposition and starts false, so chart and list values stay hidden until a
    // BalanceShown balance state is composed.
    val isToShow = remember { mutableStateOf(false) }
    // This scope is tied to the composition. Item-click coroutines launched from it are cancelled
    // if `showScreen` leaves composition before they finish.
    val coroutineScope = rememberCoroutineScope()

    // Sent from an effect keyed on Unit, so it fires once when showScreen enters composition.
    LaunchedEffect(Unit) {
        analytics.trackEvent(
            action = Action.SCREEN_VIEW,
            category = Category.PLATFORM_PATRIMONY,
            label = StringTable.decode(44543)
        )
    }

    // `isLoading` is read again on each recomposition. The same value controls both the pull state
    // and the indicator below, so the spinner stays visible for as long as the caller reports
    // loading.
    val isRefreshing = pullRefreshState.value.isLoading
    // When the user releases a pull past the threshold, `pullRefreshAction` is called. This state
    // only reflects `isRefreshing`; it does not change the loading flag itself.
    val rememberPullRefreshState = rememberPullRefreshState(isRefreshing, pullRefreshAction)

    Scaffold(
        topBar = {
            HeaderWithTitle(
                modifier = Modifier.Companion
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(14.dp),
                title = stringResource(id = ResourceIds6.portfolioTitle),
                actionScreenButton = { navigationModifier ->
                    BackIconButton(navigationModifier.size(30.dp)) { onBackPressed() }
                },
                headerOptions = {
                    when(userBalanceState) {
                        // BalanceShown sets the flag to true during composition of the header, and
                        // the content lambda then reads it. The icon shown here calls
                        // `hideBalanceClick` when tapped.
                        BalanceShown -> {
                            isToShow.value = true
                            ClickableIcon(
                                modifier = Modifier.Companion
                                    .padding(14.dp)
                                    .size(30.dp),
                                onClick = { hideBalanceClick() }
                            )
                        }

                        // This branch shows no icon and leaves `isToShow` unchanged. On a first
                        // composition that starts in this state, values therefore stay hidden,
                        // because the flag starts false.
                        BalanceVisibilityUnknown -> {}

                        // BalanceHidden clears the flag, so the chart and the list receive
                        // `isToShow` = false. The eye-off icon calls `showBalanceClick` when
                        // tapped.
                        BalanceHidden -> {
                            isToShow.value = false
                            EyeOffIcon(
                                modifier = Modifier.Companion
                                    .padding(14.dp)
                                    .size(30.dp),
                                onClick = { showBalanceClick() }
                            )
                        }

                        is BalanceVisibilityError -> {
                            userBalanceState.message
                        }
                    }
                }
            )
        },
        backgroundColor = CompositionLocalAccessors.currentColors().background(),
        content = { values ->
            Column(
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .padding(values)
                    .pullRefresh(rememberPullRefreshState)
                    .verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The indicator is the first child of the scrolling column rather than an overlay,
                // so it sits above the chart and scrolls with the content. Setting `scale` to
                // false keeps its size fixed while the user pulls.
                PullRefreshIndicator(
                    pullRefreshState.value.isLoading,
                    rememberPullRefreshState,
                    modifier = Modifier.Companion.align(Alignment.CenterHorizontally),
                    contentColor = CompositionLocalAccessors.currentColors().primary(),
                    backgroundColor = Color.White,
                    scale = false
                )
                Spacer(Modifier.height(CompositionLocalAccessors.currentDimens().spacingLarge()))

                // The chart is skipped when `portfolioContent` is null. Both spacers are still
                // laid out, so the gap above the card or list stays the same.
                if (portfolioContent != null)
                    PieChartWithLabel(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        data = portfolioContent,
                        isToShow = isToShow.value
                    )

                Spacer(Modifier.height(CompositionLocalAccessors.currentDimens().spacingLarge()))
                Column(
                    modifier = Modifier.Companion
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The card's visibility depends on `totalValue` being exactly equal to the
                    // string that `StringTable.decode` returns, not on a numeric comparison. When
                    // `portfolioContent` is null, the left side of the comparison is null.
                    if (portfolioContent?.totalValue == StringTable.decode(10950)) {
                        // The border has a width but a transparent color, so it draws nothing
                        // visible. The elevation reuses the `cornerRadius` dimension.
                        Card(
                            modifier = androidx.compose.ui.Modifier.padding(CompositionLocalAccessors.currentDimens().cardPadding()),
                            shape = RoundedCornerShape(CompositionLocalAccessors.currentDimens().cornerRadius()),
                            backgroundColor = CompositionLocalAccessors.currentColors().surface(),
                            border = BorderStroke(
                                width = CompositionLocalAccessors.currentDimens().borderWidth(),
                                color = Color.Transparent
                            ),
                            elevation = CompositionLocalAccessors.currentDimens().cornerRadius()
                        ) {
                            // This inner column centers the title, the subtitle and the button
                            // horizontally. It paints the surface color inside its 18.dp padding.
                            Column(
                                modifier = Modifier.Companion
                                    .padding(18.dp)
                                    .background(CompositionLocalAccessors.currentColors().surface()),
                                horizontalAlignment = Alignment.Companion.CenterHorizontally,
                            ) {
                                Text(
                                    text = stringResource(ResourceIds6.cardTitle),
                                    color = CompositionLocalAccessors.currentColors().text(),
                                    textAlign = TextAlign.Companion.Center,
                                    style = CompositionLocalAccessors.currentTypography().titleMedium()
                                )
                                Spacer(Modifier.height(CompositionLocalAccessors.currentDimens().spacingSmall()))
                                Text(
                                    text = stringResource(ResourceIds6.cardSubtitle),
                                    color = CompositionLocalAccessors.currentColors().text(),
                                    textAlign = TextAlign.Companion.Center,
                                    style = CompositionLocalAccessors.currentTypography().bodyMedium()
                                )
                                Spacer(Modifier.height(CompositionLocalAccessors.currentDimens().spacingMedium()))
                                // The click event is tracked before `goToDeposit` runs, so the
                                // event is recorded before any navigation the callback triggers.
                                LoginButtons.BorderedButton(
                                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                                    text = stringResource(id = ResourceIds6.depositButton),
                                    textStyle = CompositionLocalAccessors.currentTypography().buttonText().copy(color = CompositionLocalAccessors.currentColors().onPrimary()),
                                    onClick = {
                                        analytics.trackEvent(
                                            action = Action.CLICK,
                                            category = Category.PLATFORM_PATRIMONY,
                                            label = StringTable.decode(40414)
                                        )
                                        goToDeposit()
                                    }
                                )
                            }
                        }
                    }
                    // `portfolioContent` is a function parameter, so the null check smart-casts
                    // it. That lets `chartItemContent` be read without a safe call.
                    if (portfolioContent != null)
                    ChartItemList(
                        data = portfolioContent.chartItemContent,
                        isToShow = isToShow.value
                    ) { itemViewValue ->
                        coroutineScope.launch {
                            // The label is derived in two steps: the clicked item value is mapped
                            // to a category with `getCategoryByValue`, and that category is then
                            // mapped to an asset value with `getAssetValueByCategoryId`.
                            analytics.trackEvent(
                                action = Action.CLICK,
                                category = Category.PLATFORM_PATRIMONY,
                                label = getAssetValueByCategoryId(getCategoryByValue(itemViewValue))
                            )
                            // This call runs in the same coroutine, after `trackEvent` returns. If
                            // tracking throws, or the scope is cancelled first, the statement is
                            // not opened for that click.
                            openUnifiedStatement(itemViewValue)
                        }
                    }
                }
            }
        }
    )
}
