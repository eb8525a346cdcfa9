/*
 * Renders the patrimony screen from two state flows. The view state decides whether only the bare
 * scaffold appears or the full screen is drawn. The user balance state decides which visibility
 * icon the header shows and whether the three amounts are shown or masked. The header writes a
 * remembered flag that the scrolling body reads, so a visibility change reaches the amounts
 * through recomposition rather than through a parameter. Every action and history card reports its
 * click to the analytics facade before calling its callback, and the caller handles navigation.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.getAssetValueByCategoryId
import br.com.evlavan.model.asset.getCategoryByValue

/**
 * Keeps no state beyond the remembered visibility flag and scroll position. Every user action
 * leaves through one of the lambda parameters and no parameter is stored, so the caller owns both
 * flows and all navigation.
 */
@Composable
fun showPatrimony(
    viewState: StateFlow<BaseOption>,
    userBalanceState: StateFlow<ResultBranch>,
    analytics: AnalyticsFacade,
    onBackPressed: () -> Unit,
    questionIconClick: () -> Unit,
    depositIconClick: () -> Unit,
    cashOutIconClick: () -> Unit,
    buyAssetsIconClick: () -> Unit,
    statementIconClick: () -> Unit,
    depositHistoryIconClick: () -> Unit,
    cashOutHistoryIconClick: () -> Unit,
    hideBalanceClick: () -> Unit,
    showBalanceClick: () -> Unit
) {


    // Collection is lifecycle-aware, so viewState stops being collected while the owner is below
    // STARTED. EmptyOption shows the bare scaffold content, and any state other than EmptyOption or
    // OptionsHolder draws nothing.
    when (val viewStateValue = viewState.collectAsStateWithLifecycle().value) {
        is EmptyOption -> ScaffoldScreen()
        is OptionsHolder -> {
            // Every amount below is read from this holder, so a new OptionsHolder emitted by
            // viewState recomposes the body with its values without re-sending the screen-view
            // event.
            val options = viewStateValue.options

            // Balances are only revealed while the user balance state says they are visible
            val isToShow = remember { mutableStateOf(false) }

            // isToShow starts false, so the amounts stay masked until the header first sees
            // BalanceShown. The header slot writes the flag and the body reads it, and because it
            // is snapshot state the write recomposes those readers. The remember call has no key,
            // so the flag is dropped and restarts at false whenever this branch leaves
            // composition, for example after an EmptyOption.
            Scaffold(
                    topBar = {
                        HeaderWithTitle(
                                modifier = Modifier
                                        .wrapContentHeight()
                                        .fillMaxWidth()
                                        .padding(14.dp),
                                title = stringResource(ResourceIds6.patrimonyTitle),
                                { navigationModifier ->
                                    BackIconButton(navigationModifier.size(30.dp)) { onBackPressed() }
                                },
                                { showBalance ->
                                    val userBalance = userBalanceState.collectAsState()

                                    // The icon here is also the visibility toggle. Under
                                    // BalanceHidden amounts are hidden and the icon calls
                                    // showBalanceClick. Under BalanceShown they are shown and the
                                    // icon calls hideBalanceClick. BalanceVisibilityError and BalanceVisibilityUnknown
                                    // draw no icon and leave isToShow as it was.
                                    when (val errorValue = userBalance.value) {
                                        is BalanceVisibilityError -> {
                                            errorValue.message
                                        }
                                        // userBalanceState is collected with plain collectAsState
                                        // inside the header slot, so unlike viewState its
                                        // collection is not tied to the lifecycle; it runs for as
                                        // long as this slot is composed.
                                        BalanceHidden -> {
                                            // This write happens during composition, on every
                                            // recomposition under this state. Together with the
                                            // matching write under BalanceShown, the flag follows
                                            // whichever of those two states was seen last.
                                            isToShow.value = false
                                            EyeOffIcon(
                                                    modifier = Modifier.padding(14.dp).size(30.dp),
                                                    onClick = { showBalanceClick() }
                                            )
                                        }
                                        BalanceVisibilityUnknown -> {

                                        }
                                        BalanceShown -> {
                                            isToShow.value = true
                                            ClickableIcon(
                                                    modifier = Modifier.padding(14.dp).size(30.dp),
                                                    onClick = { hideBalanceClick() }
                                            )
                                        }
                                    }
                                }
                        )
                    },
                    backgroundColor = AppTheme.colors().background()
            ) {


                // The whole body scrolls as one column, bounded by fillMaxSize and the theme's
                // screen padding.
                Column(
                        modifier = Modifier
                                .fillMaxSize()
                                .padding(AppTheme.dimens().screenPadding())
                                .verticalScroll(rememberScrollState())
                ) {
                    // Masking replaces the whole value. With isToShow false the headline gets the
                    // hidden-balance resource and never options.totalBalance, so no part of the
                    // real amount reaches the Text.
                    val totalBalanceText = if (isToShow.value) options.totalBalance else stringResource(StringIds.hiddenBalance)
                    Column(
                            modifier = Modifier.padding(bottom = AppTheme.dimens().sectionSpacing()),
                            horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                                text = stringResource(ResourceIds6.totalBalanceLabel),
                                color = AppTheme.colors().textColor(),
                                style = AppTheme.typography().caption()
                        )
                        // The same table entry is put in front of all three amounts, masked or
                        // not. For example, under BalanceHidden this line shows that prefix
                        // followed by the hidden-balance string.
                        Text(
                                text = StringTable.decodeString(22731) + totalBalanceText,
                                color = AppTheme.colors().textColor(),
                                style = AppTheme.typography().headline()
                        )
                    }

                    // The weighted Spacer takes all the width left after the label, which pushes
                    // the help button to the end of the row. The same pattern aligns the amounts
                    // in the two rows below.
                    Row(modifier = Modifier.padding(vertical = 6.dp)) {
                        Text(
                                text = stringResource(ResourceIds6.balanceInfoLabel),
                                color = AppTheme.colors().textColor(),
                                style = AppTheme.typography().bodyEmphasis()
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // Unlike the cards below, this button calls its callback without sending
                        // an analytics event.
                        PixIconButton(onClick = { questionIconClick() })
                    }

                    Row(modifier = Modifier.padding(vertical = 6.dp)) {
                        Text(
                                text = stringResource(ResourceIds6.firstPartBalanceLabel),
                                color = AppTheme.colors().textColor(),
                                style = AppTheme.typography().bodyRegular()
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // The if expression is the right operand of +, so the prefix is added in
                        // both branches and not only when the amount is shown.
                        Text(
                                text = StringTable.decodeString(22731) + if (isToShow.value) options.firstPartBalance else stringResource(StringIds.hiddenBalance),
                                color = AppTheme.colors().textColor(),
                                style = AppTheme.typography().bodyEmphasis()
                        )
                    }

                    Row(modifier = Modifier.padding(vertical = 6.dp)) {
                        Text(
                                text = stringResource(ResourceIds6.secondPartBalanceLabel),
                                color = AppTheme.colors().textColor(),
                                style = AppTheme.typography().bodyRegular()
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // Mirrors the first-part row but uses the regular body style instead of
                        // the emphasised one.
                        Text(
                                text = StringTable.decodeString(22731) + if (isToShow.value) options.secondPartBalance else stringResource(StringIds.hiddenBalance),
                                color = AppTheme.colors().textColor(),
                                style = AppTheme.typography().bodyRegular()
                        )
                    }

                    // Heads the three action cards. They differ only in icon, label, analytics
                    // label entry and callback.
                    Text(
                            modifier = Modifier.padding(vertical = 12.dp),
                            text = stringResource(ResourceIds6.actionsSectionTitle),
                            color = AppTheme.colors().textColor(),
                            style = AppTheme.typography().sectionTitle()
                    )

                    // Tracking runs before the callback inside the same lambda, so the click event
                    // is sent even when the callback navigates away. Each card passes its own
                    // table entry as the event label, under the same action and category.
                    ItemActionCard(
                            modifier = Modifier.padding(vertical = 4.dp),
                            itemIcon = PreviewComposables6.loadingPreview,
                            itemName = stringResource(ResourceIds6.depositLabel),
                            onActionButton = {
                                analytics.trackEvent(
                                        Action.CLICK,
                                        Category.PLATFORM_PATRIMONY,
                                        StringTable.decodeString(41772)
                                )
                                depositIconClick()
                            }
                    )
                    ItemActionCard(
                            modifier = Modifier.padding(vertical = 4.dp),
                            itemIcon = PreviewComposables6.emptyPreview,
                            itemName = stringResource(ResourceIds6.cashOutLabel),
                            onActionButton = {
                                analytics.trackEvent(
                                        Action.CLICK,
                                        Category.PLATFORM_PATRIMONY,
                                        StringTable.decodeString(41946)
                                )
                                cashOutIconClick()
                            }
                    )

                    // Same tracking-then-callback order as the deposit and cash-out cards.
                    ItemActionCard(
                            modifier = Modifier.padding(vertical = 4.dp),
                            itemIcon = PreviewComposables6.errorPreview,
                            itemName = stringResource(ResourceIds6.buyAssetsLabel),
                            onActionButton = {
                                analytics.trackEvent(
                                        Action.CLICK,
                                        Category.PLATFORM_PATRIMONY,
                                        StringTable.decodeString(41940)
                                )
                                buyAssetsIconClick()
                            }
                    )

                    // Separates the action cards from the history cards. The two groups differ in
                    // spacing and in what the icon slot holds.
                    Text(
                            modifier = Modifier.padding(vertical = 12.dp),
                            text = stringResource(ResourceIds6.historySectionTitle),
                            color = AppTheme.colors().textColor(),
                            style = AppTheme.typography().sectionTitle()
                    )
                    // The icon slot here also receives statementIconClick directly. That callback
                    // does not go through trackEvent, so only the onActionButton path reports the
                    // click.
                    ItemActionCard(
                            modifier = Modifier.padding(vertical = 4.dp),
                            itemIcon = { ReceiptIcon.ClickableIcon(onClickCoin = { statementIconClick() }) },
                            itemName = stringResource(ResourceIds6.statementLabel),
                            onActionButton = {
                                analytics.trackEvent(
                                        Action.CLICK,
                                        Category.PLATFORM_PATRIMONY,
                                        StringTable.decodeString(41911)
                                )
                                statementIconClick()
                            }
                    )
                    // Each card has 4 dp of vertical padding, so this spacer makes the gap between
                    // history cards 4 + 4 + 4 = 12 dp, against 8 dp between the action cards
                    // above.
                    Spacer(modifier = Modifier.height(4.dp))
                    ItemActionCard(
                            modifier = Modifier.padding(vertical = 4.dp),
                            itemIcon = { ActionIcon(onClick = { depositHistoryIconClick() }) },
                            itemName = stringResource(ResourceIds6.depositHistoryLabel),
                            onActionButton = {
                                analytics.trackEvent(
                                        Action.CLICK,
                                        Category.PLATFORM_PATRIMONY,
                                        StringTable.decodeString(37880)
                                )
                                depositHistoryIconClick()
                            }
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Same split as the two cards above: the icon's callback calls
                    // cashOutHistoryIconClick directly, while onActionButton records the event
                    // first.
                    ItemActionCard(
                            modifier = Modifier.padding(vertical = 4.dp),
                            itemIcon = { clickableIcon(onClick = { cashOutHistoryIconClick() }) },
                            itemName = stringResource(ResourceIds6.cashOutHistoryLabel),
                            onActionButton = {
                                analytics.trackEvent(
                                        Action.CLICK,
                                        Category.PLATFORM_PATRIMONY,
                                        StringTable.decodeString(37806)
                                )
                                cashOutHistoryIconClick()
                            }
                    )
                }
            }

            // SCREEN_VIEW is sent once when the OptionsHolder branch enters composition. EmptyState
            // never sends it.
            LaunchedEffect(Unit) {
                // Because LaunchedEffect is keyed on Unit, it does not restart on recomposition or
                // when options change. It runs again only if the branch leaves and re-enters
                // composition, which sends another event. The label comes from
                // getAssetValueByCategoryId applied to getCategoryByValue(1).
                analytics.trackEvent(
                        Action.SCREEN_VIEW,
                        Category.PLATFORM_PATRIMONY,
                        getAssetValueByCategoryId(getCategoryByValue(1))
                )
            }
        }
        else -> {}
    }
}
