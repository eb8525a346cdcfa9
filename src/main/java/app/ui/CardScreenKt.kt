/*
 * Builds the card screen in Compose: a top bar with close and balance-visibility controls, a
 * balance summary, a row of card actions, and either a transaction list or an activation prompt.
 * The screen keeps its own MutableState holders. When a WalletViewModel is given, applyCardState
 * copies each collected CardSummaryState into those holders, and the panel composables only read
 * them as State. Taps flow back out through dispatchCardOption, which turns a CardAction into a
 * callback or a navigation. handleCardEvent handles one-off CardEvents from the view model. With
 * no view model, as in the preview, the holders keep their initial values.
 */
package app.ui

import android.app.Activity
import android.widget.ProgressBar
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

@Composable
fun cardScreen(
    viewModel: WalletViewModel? = null,
    navController: NavController? = null,
    onSeeCardButtonClicked: (String) -> Unit = {},
    onDepositButtonClicked: () -> Unit = {}
) {
    // Both flags are created outside the Scaffold because the top bar's visibility button and the
    // body share them; visibility starts true and loading starts false until a state arrives.
    val isBalanceVisibleState = remember { mutableStateOf(true) }
    val isLoadingState = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The close button finishes this Activity, so the screen needs an Activity as its context.
    val activity = context as Activity

    Scaffold(
        topBar = {
            HeaderWithTitle(
                Modifier.fillMaxWidth(),
                stringResource(R.string.card_title),
                { CloseIconButton(Modifier) { activity.finish() } },
                { BalanceVisibilityButton(isBalanceVisibleState, isLoadingState, viewModel) }
            )
        },
        backgroundColor = AppTheme.colors.background
    ) { paddingValues ->
        val balanceTxt = remember { mutableStateOf(HiddenStrings.decodeString(45285)) }
        // These holders are remembered inside the content lambda and start from HiddenStrings
        // values: the balance above, the available balance here and the card id below. They keep
        // those values until the first CardSummary overwrites them.
        val availableBalanceTxt = remember { mutableStateOf(HiddenStrings.decodeString(45286)) }
        val activated = remember { mutableStateOf(false) }
        // Because the list starts empty and activated starts false, the body shows the activation
        // prompt until a CardSummary says otherwise.
        val transactions = remember { mutableStateOf(emptyList<PricePoint>()) }
        val cardId = remember { mutableStateOf(HiddenStrings.decodeString(45287)) }
        // Without a view model nothing is collected and no events are handled, which is how the
        // preview renders.
        if (viewModel != null) {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED;
            // each new value recomposes this block and is then copied into the holders below.
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            // This runs on every recomposition of the block, so the holders follow the latest
            // collected state. For example, a CardSummary with isCardActivated true followed by
            // NoneState16 leaves activated true and only turns on the spinners.
            applyCardState(
                uiState,
                balanceTxt,
                availableBalanceTxt,
                isBalanceVisibleState,
                isLoadingState,
                activated,
                transactions,
                cardId
            )
            val events = rememberFlowWithLifecycle(viewModel.events)
            // Because it is keyed on events, the collector starts once and keeps running across
            // recompositions. It is cancelled when the screen leaves composition and restarts only
            // if a different events object is returned.
            LaunchedEffect(events) {
                events.collect { handleCardEvent(it, navController) }
            }
        }

        // Option taps pass the card id current at tap time, since cardId.value is read inside the
        // lambda and not when the lambda is built. The activation button goes through the BLOCK
        // branch, so it navigates to that route; the empty lambda only fills the required deposit
        // callback.
        balancePanel(
            Modifier.padding(paddingValues),
            balanceTxt,
            availableBalanceTxt,
            isLoadingState,
            isBalanceVisibleState,
            activated,
            transactions,
            onOptionClick = {
                dispatchCardOption(
                    it,
                    navController,
                    cardId.value,
                    onSeeCardButtonClicked,
                    onDepositButtonClicked
                )
            },
            onActivateCardButtonClick = {
                dispatchCardOption(CardAction.BLOCK, navController, cardId.value) {}
            }
        )
    }
}

/**
 * Maps a CardAction to its effect. SEE_CARD hands the card id to the callback, falling back to a
 * HiddenStrings value when cardId is null. BLOCK navigates only if navController is non-null,
 * DEPOSIT calls its callback, and any other action is ignored.
 */
internal fun dispatchCardOption(
    cardAction: CardAction,
    navController: NavController? = null,
    cardId: String? = null,
    onSeeCardButtonClicked: (String) -> Unit = {},
    onDepositButtonClicked: () -> Unit
) {
    when (cardAction) {
        CardAction.SEE_CARD -> onSeeCardButtonClicked(
            cardId ?: HiddenStrings.decodeString(40503)
        )

        // launchSingleTop keeps a second copy of the destination from being pushed when it is
        // already on top of the back stack, for example after a double tap.
        CardAction.BLOCK -> navController?.navigate(HiddenStrings.decodeString(40502)) { launchSingleTop = true }

        CardAction.DEPOSIT -> onDepositButtonClicked()

        else -> {

        }
    }
}

/**
 * Called on each recomposition of cardScreen's body, these writes are the path from the view model
 * into the panels, which only read the holders.
 */
private fun applyCardState(
    state: CardSummaryState,
    balanceTxt: MutableState<String>,
    availableBalanceTxt: MutableState<String>,
    isBalanceVisibleState: MutableState<Boolean>,
    isLoadingState: MutableState<Boolean>,
    activated: MutableState<Boolean>,
    transactions: MutableState<List<PricePoint>>,
    cardId: MutableState<String>
) {
    // A CardSummary overwrites every field and clears loading. NoneState16 only raises the
    // loading flag, so the last shown values stay underneath. Any other state changes nothing.
    if (state is CardSummary) {
        // Because loading is cleared alongside the new values, the spinners give way directly to
        // the new figures and not to the old ones.
        isLoadingState.value = false
        activated.value = state.isCardActivated
        balanceTxt.value = state.cardBalance
        availableBalanceTxt.value = state.cardAvailableBalance
        transactions.value = state.cardTransactionList
        // The view model's flag overwrites the holder, so any change made to isBalanceVisibleState
        // elsewhere lasts only until the next CardSummary.
        isBalanceVisibleState.value = state.isBalanceVisible
        cardId.value = state.cardId

    } else if (state == NoneState16) {
        isLoadingState.value = true
    }
}

/**
 * Only a CardNavigationEvent leads anywhere; other events, and any event arriving without a
 * NavController, are dropped.
 */
internal fun handleCardEvent(event: CardEvent, navController: NavController?) {
    if (event is CardNavigationEvent && navController != null) {
        navController.navigate(HiddenStrings.decodeString(4273)) { launchSingleTop = true }
    }
}

/**
 * Stacks the three sections top to bottom with extra-large gaps. It takes read-only State, so only
 * cardScreen's holders change what it shows.
 */
@Composable
fun balancePanel(
    modifier: Modifier = Modifier,
    cardBalanceState: State<String>,
    cardAvailableBalanceState: State<String>,
    isLoadingState: State<Boolean>,
    isBalanceVisibleState: State<Boolean>,
    isCardActivated: State<Boolean>,
    transactionListState: State<List<PricePoint>>,
    onOptionClick: (action: CardAction) -> Unit,
    onActivateCardButtonClick: () -> Unit
) {
    Column(modifier) {
        Spacer(Modifier.size(AppTheme.spacing.extraLarge))
        balanceOverview(
            cardBalanceState = cardBalanceState,
            cardAvailableBalanceState = cardAvailableBalanceState,
            isBalanceVisibleState = isBalanceVisibleState,
            isLoadingState = isLoadingState
        )
        Spacer(Modifier.size(AppTheme.spacing.extraLarge))
        // The option list is fixed to SEE_CARD and DEPOSIT and nothing here changes it, so BLOCK
        // is reached only through the activation button.
        val optionListState = remember { mutableStateOf(listOf(CardAction.SEE_CARD, CardAction.DEPOSIT)) }
        optionsRow(
            optionListState = optionListState,
            isCardActivated = isCardActivated,
            isLoadingState = isLoadingState,
            onOptionClick = onOptionClick
        )
        Spacer(Modifier.size(AppTheme.spacing.extraLarge))
        transactionList(
            transactionListState,
            isCardActivated,
            isLoadingState,
            onActivateCardButtonClick
        )
    }
}

/**
 * While loading, a platform ProgressBar hosted through AndroidView replaces the whole figure block
 * below the title.
 */
@Composable
private fun balanceOverview(
    modifier: Modifier = Modifier,
    cardBalanceState: State<String>,
    cardAvailableBalanceState: State<String>,
    isBalanceVisibleState: State<Boolean>,
    isLoadingState: State<Boolean>
) {
    val cardBalance by cardBalanceState
    val isBalanceVisible by isBalanceVisibleState
    Column(modifier.padding(horizontal = AppTheme.spacing.medium)) {
        Text(
            stringResource(R.string.balance_title),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body
        )
        Box {
            if (isLoadingState.value) {
                AndroidView(factory = { ProgressBar(it) })
            } else {
                Column {
                    Row {
                        Text(
                            stringResource(R.string.currency_symbol),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.headline.copy(fontSize = 32.sp)
                        )
                        Spacer(Modifier.size(AppTheme.spacing.extraSmall))
                        Box(contentAlignment = Alignment.CenterStart) {
                            // Hiding works through alpha, not by removing the text. The amount and
                            // the placeholder image both keep their space, so the row does not
                            // change width when visibility toggles.
                            Text(
                                cardBalance,
                                Modifier.alpha(if (isBalanceVisible) 1f else 0f),
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.headline.copy(fontSize = 32.sp)
                            )
                            // Placeholder image shown over the amount while the balance is hidden
                            Image(
                                painterResource(R.drawable.hidden_balance),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = AppTheme.sizes.iconSpacing)
                                    .alpha(if (isBalanceVisible) 0f else 1f)
                            )
                        }
                    }
                    Spacer(Modifier.size(AppTheme.spacing.medium))
                    balanceText(cardAvailableBalanceState, isBalanceVisibleState)
                }
            }
        }
    }
}

/**
 * Uses the same alpha swap as the main balance, but the placeholder image is fixed at 60 by 20 dp,
 * so the Box is at least that size even when the amount is shorter.
 */
@Composable
private fun balanceText(
    cardAvailableBalanceState: State<String>,
    isBalanceVisibleState: State<Boolean>
) {
    Row {
        Text(
            stringResource(R.string.available_balance),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.caption
        )
        Spacer(Modifier.size(AppTheme.spacing.small))
        Text(
            stringResource(R.string.currency_symbol),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle
        )
        Spacer(Modifier.size(AppTheme.spacing.extraSmall))
        Box {
            Text(
                cardAvailableBalanceState.value,
                modifier = Modifier.alpha(if (isBalanceVisibleState.value) 1f else 0f),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.subtitle
            )
            Image(
                painterResource(R.drawable.hidden_balance),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp, 20.dp)
                    .padding(start = AppTheme.spacing.small)
                    .alpha(if (isBalanceVisibleState.value) 0f else 1f)
            )
        }
    }
}

@Composable
private fun optionsRow(
    modifier: Modifier = Modifier,
    optionListState: State<List<CardAction>> = remember { mutableStateOf(emptyList()) },
    isCardActivated: State<Boolean>,
    isLoadingState: State<Boolean>,
    onOptionClick: (action: CardAction) -> Unit = {}
) {
    val optionsList by optionListState
    // Unlike the other sections, this one shows no spinner; while loading, the row is simply left
    // out.
    if (!isLoadingState.value) {
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = AppTheme.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
        ) {
            // Items are addressed by index, and each one gets the activation flag read during
            // composition, so the row recomposes when that flag changes.
            items(optionsList.size) {
                optionItem(optionsList[it], isCardActivated.value, onOptionClick)
            }
        }
    }
}

/**
 * The ExperimentalFoundationApi opt-in is needed for stickyHeader below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun transactionList(
    transactionListState: State<List<PricePoint>> = remember { mutableStateOf(emptyList()) },
    isCardActivated: State<Boolean>,
    isLoadingState: State<Boolean>,
    onActivateCardButtonClick: () -> Unit = {}
) {
    val transactionList by transactionListState
    Column(Modifier.padding(horizontal = AppTheme.spacing.medium)) {
        Text(
            stringResource(R.string.transactions_title),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.bodySmall
        )
        Spacer(Modifier.size(AppTheme.spacing.medium))
        Box {
            // Loading is checked before activation, so NoneState16 shows the spinner even for an
            // inactive card.
            if (isLoadingState.value) {
                AndroidView(factory = { ProgressBar(it) })
            } else if (isCardActivated.value) {
                // groupBy keeps the first-seen order of dates and the order inside each group.
                // Dates A, A, B give two headers: A with two rows, then B with one. Input order
                // therefore decides display order.
                val groupedTransactions = transactionList.groupBy { it.date }
                LazyColumn {
                    groupedTransactions.forEach { (date, txs) ->
                        stickyHeader {
                            dateHeader(date)
                        }
                        items(txs) {
                            transactionDetail(it)
                        }
                    }
                }
                // The empty message is always composed over the list in the same Box and becomes
                // visible only when the list is empty, so it never pushes the list down.
                Text(
                    stringResource(R.string.no_transactions),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.sizes.contentPadding)
                        .alpha(if (transactionList.isEmpty()) 1f else 0f),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
            } else {
                // An inactive card shows the activation prompt instead of transactions, even if
                // the list has entries.
                activateCardButton(onClick = onActivateCardButtonClick)
            }
        }
    }
}

@Composable
internal fun transactionDetail(transaction: PricePoint) {
    Row(
        Modifier.padding(vertical = AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.transaction_icon),
            contentDescription = null,
            tint = AppTheme.colors.textPrimary
        )
        Spacer(Modifier.size(AppTheme.sizes.iconSpacing))
        Text(
            transaction.place,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.bodySmall
        )
        // The weighted spacer takes the leftover width, which pushes the amount to the right edge
        // whatever the length of the place name.
        Spacer(Modifier.weight(1f))
        // The result is asserted non-null, so the row relies on formatDecimal returning a string
        // for every value.
        Text(
            formatDecimal(transaction.value)!!,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.bodySmall
        )
    }
}

@Composable
fun activateCardButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Column(
        modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val highlight = stringResource(R.string.activate_card_highlight)
        val message = stringResource(R.string.activate_card_message)
        // The highlighted part of the message is rendered in bold
        val highlightStart = message.indexOf(highlight)
        // The range assumes the highlight occurs in message and uses an exclusive end. For
        // example, message "Tap here now" with highlight "here" gives start 4 and end 8, so
        // exactly those four characters are bold.
        val annotatedMessage = AnnotatedString(
            message,
            listOf(
                AnnotatedString.Range(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    highlightStart,
                    highlight.length + highlightStart
                )
            )
        )
        Text(
            annotatedMessage,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body
        )
        Spacer(Modifier.size(AppTheme.spacing.medium))
        // The button only forwards to onClick; inside cardScreen, that leads to the BLOCK
        // navigation.
        PrimaryButton(
            Modifier.fillMaxWidth(),
            stringResource(R.string.activate_card_button)
        ) { onClick() }
    }
}

@Preview
@Composable
private fun cardPreview() {
    // With all defaults there is no view model or NavController, so the preview shows the initial
    // holder values and option taps do nothing.
    cardScreen()
}
