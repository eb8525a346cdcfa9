/*
 * Builds the account screen in Compose. AccountScreen collects several state flows and one paging
 * flow from a ShortcutsViewModel, wraps the view-model methods as plain callbacks and passes
 * everything to StatementsContent. StatementsContent places BalanceSection in a collapsing top
 * area above the statement list. It also owns two modal bottom sheets, one for balance information
 * and one for filter options; each is driven by a show flag and a sheet state that are set
 * together. Analytics go through an optional AnalyticsFacade, and when it is null no events are
 * logged. The previews render StatementsContent and BalanceSection from fixed sample states and
 * in-memory PagingData.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

/**
 * Entry point that ties the view model to the stateless content. The default argument resolves the
 * view model through currentAccountViewModel during composition, so a caller or test can pass its
 * own instance instead. Navigation is left to the lambdas passed in.
 */
@Composable
fun AccountScreen(
    analytics: AnalyticsFacade? = null,
    accountViewModel: ShortcutsViewModel = currentAccountViewModel(),
    navController: NavController,
    shortcutAction: (String, String) -> Unit = { _, _ -> },
    openOrdersAction: () -> Unit,
    onEmptyStateAction: (String, String) -> Unit,
    openExternalStatementsLink: (String) -> Unit,
    imageLoader: AssetImageLoader? = null
) {
    // Each flow is collected with lifecycle awareness, so collection stops while the lifecycle is
    // below STARTED. Reading a delegated value here subscribes this composable, and a new emission
    // recomposes it.
    val shortcutItemsState by accountViewModel.shortcuts.collectAsStateWithLifecycle()
    val balanceState by accountViewModel.filterState.collectAsStateWithLifecycle()
    val lastTwoDigitsWalletId by accountViewModel.selection.collectAsStateWithLifecycle()
    // The paging flow becomes LazyPagingItems, which StatementListContent reads for item access
    // and load states.
    val statementListPagedState = accountViewModel.loadPagingData().collectAsLazyPagingItems()
    val statementsState by accountViewModel.uiState.collectAsStateWithLifecycle()

    // The key is the constant null and never changes, so the event is sent once each time
    // AccountScreen enters composition and is not sent again on recomposition. With no analytics
    // instance the safe call skips it.
    LaunchedEffect(null) {
        analytics?.logEvent(
            event = Action.SCREEN_VIEW.value,
            params = mapOf(
                StringRepository.decodeString(503) to StringRepository.decodeString(504),
                StringRepository.decodeString(505) to StringRepository.decodeString(506)
            )
        )
    }

    // Copies each delegated state into a plain local, so each value is read once for this pass and
    // handed down as an ordinary argument.
    val currentStatementsState = statementsState
    val currentBalanceState = balanceState
    val statementFilterGroupsUiState = lastTwoDigitsWalletId
    val atmShortcutItemContentList = shortcutItemsState
    // These two are read straight from the view model on every recomposition rather than collected
    // as flows.
    val userTier = accountViewModel.page
    val userId = accountViewModel.currentGroupId

    // Each lambda forwards to exactly one view-model method. This keeps StatementsContent free of
    // any view-model type, which is what lets the previews call it with no-op lambdas.
    val onRetryBalance = {
        accountViewModel.refresh()
    }
    val onRetryStatement = {
        accountViewModel.reloadPages()
    }
    val onFilterError = {
        accountViewModel.noop()
    }
    // A null group id is forwarded to setQuery unchanged.
    val onUpdateStatementsGroupId = { groupId: String? ->
        accountViewModel.setQuery(groupId)
    }
    val onAssetIdSelected =
        { assetIdSelected: String -> accountViewModel.setGroupId(assetIdSelected) }

    val onClearFilter = { accountViewModel.clearSearch() }

    // All collected state and callbacks go down in one call; the two inline lambdas only forward
    // their arguments.
    StatementsContent(
        statementsState = currentStatementsState,
        balanceState = currentBalanceState,
        statementFilterGroupsUiState = statementFilterGroupsUiState,
        atmShortcutItemContentList = atmShortcutItemContentList,
        analytics = analytics,
        userTier = userTier,
        userId = userId,
        shortcutAction = shortcutAction,
        openOrdersAction = openOrdersAction,
        onRetryBalance = onRetryBalance,
        onRetryStatement = onRetryStatement,
        onFilterError = onFilterError,
        onUpdateStatementsGroupId = onUpdateStatementsGroupId,
        onAssetIdSelected = onAssetIdSelected,
        onEmptyStateAction = { screen, clickedElementName ->
            onEmptyStateAction(screen, clickedElementName)
        },
        openExternalStatementsLink = { link -> openExternalStatementsLink(link) },
        statementListPagedState = statementListPagedState,
        onClearFilter = onClearFilter,
        imageLoader = imageLoader
    )
}

/**
 * Resolves the ShortcutsViewModel from the nearest ViewModelStoreOwner in the composition.
 * checkNotNull throws IllegalStateException when no owner is provided, so this must be called
 * under an owner such as an activity or navigation entry. The owner's store, creation extras built
 * from that owner and the current scope are passed to obtainViewModel, with the remaining slots
 * left null.
 */
@Composable
private fun currentAccountViewModel(): ShortcutsViewModel {
    val owner = LocalViewModelStoreOwner.current
    checkNotNull(owner) { StringRepository.decodeString(730) }
    val extras = currentCreationExtras(owner)
    val scope = ComposeScopeProvider.currentScope()
    return obtainViewModel(
        ShortcutsViewModel::class,
        owner.viewModelStore,
        null,
        extras,
        null,
        scope,
        null
    )
}

/**
 * Draws the screen from the state values and callbacks it is given and holds only UI state of its
 * own: two sheet states, two show flags, and the selected filter id and name. The two filter
 * values are shared between the statement list and the filter sheet.
 */
@Composable
fun StatementsContent(
    statementsState: StatementsUiState,
    balanceState: BalanceUiState,
    statementFilterGroupsUiState: StatementFilterGroupsUiState,
    atmShortcutItemContentList: List<ActionCard>,
    analytics: AnalyticsFacade? = null,
    userTier: String? = null,
    userId: String? = null,
    shortcutAction: (String, String) -> Unit = { _, _ -> },
    openOrdersAction: () -> Unit,
    onRetryBalance: () -> Unit,
    onRetryStatement: () -> Unit,
    onFilterError: () -> Unit,
    onUpdateStatementsGroupId: (String?) -> Unit,
    onAssetIdSelected: (String) -> Unit,
    onEmptyStateAction: (screen: String, clickedElementName: String) -> Unit,
    openExternalStatementsLink: (String) -> Unit,
    statementListPagedState: LazyPagingItems<StatementListItem>? = null,
    onClearFilter: () -> Unit,
    imageLoader: AssetImageLoader? = null
) {

    val coroutineScope = rememberCoroutineScope()
    // Rejecting HalfExpanded, together with skipHalfExpanded, limits each sheet to moving between
    // Hidden and Expanded.
    val balanceSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )
    val filterSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )

    // The flag decides whether a sheet composable is in the composition at all, while the sheet
    // state decides where it is drawn. Both must be true and shown for the sheet to appear.
    var showBalanceBottomSheet by remember { mutableStateOf(false) }
    var filterOptionsBottomSheet by remember { mutableStateOf(false) }

    // show() is a suspend function, so it runs in the remembered scope. The flag is set first so
    // the sheet enters composition while show() animates the sheet state, which already exists
    // because it is remembered above.
    val showBalanceInformationBottomSheet: () -> Unit = {
        coroutineScope.launch {
            showBalanceBottomSheet = true
            balanceSheetState.show()
        }
    }
    val showFilterOptionsBottomSheet: () -> Unit = {
        coroutineScope.launch {
            filterOptionsBottomSheet = true
            filterSheetState.show()
        }
    }

    // Both values survive recomposition but reset when StatementsContent leaves the composition.
    // They are passed down as MutableState so StatementListContent can read and change them, and
    // the filter sheet reads the id.
    val filterGroupId = remember { mutableStateOf(StringRepository.decodeString(718)) }
    val groupOptionSelectedName = remember { mutableStateOf(StringRepository.decodeString(719)) }

    Scaffold(
        topBar = accountTopBar,
        bottomBar = accountBottomBar
    ) {
        // The balance section is the collapsing top area and the statement list is the scrolling
        // body beneath it.
        CollapsingTopBar(
            collapsingTop = {
                BalanceSection(
                    balanceState = balanceState,
                    analytics = analytics,
                    showBottomSheetBalance = showBalanceInformationBottomSheet,
                    openOrdersAction = openOrdersAction,
                    onRetryBalance = onRetryBalance,
                    atmShortcutItemContentList = atmShortcutItemContentList,
                    shortcutAction = shortcutAction
                )
            },
            bodyContent = {
                StatementListContent(
                    statementFilterGroupsUiState = statementFilterGroupsUiState,
                    balanceState = balanceState,
                    filterGroupId = filterGroupId,
                    showFilterOptionsBottomSheet = showFilterOptionsBottomSheet,
                    onFilterError = onFilterError,
                    groupOptionSelectedName = groupOptionSelectedName,
                    onClearFilter = onClearFilter,
                    statementsState = statementsState,
                    onEmptyStateAction = onEmptyStateAction,
                    statementListPagedState = statementListPagedState,
                    onUpdateStatementsGroupId = onUpdateStatementsGroupId,
                    analytics = analytics,
                    onRetryStatement = onRetryStatement,
                    openExternalStatementsLink = openExternalStatementsLink
                )
            },
            modifier = Modifier.background(AppTheme.colors.backgroundColor)
        )
    }

    // The sheet is composed only while the balance is a success state, and the smart cast allows
    // balanceState.enabled to be read below. If the balance leaves that state while the flag is
    // still true, the sheet drops out of the composition and comes back once success returns.
    if (showBalanceBottomSheet && (balanceState is BalanceSuccessState)) {
        // Sent from an effect, so it runs once each time the sheet opens, not on every
        // recomposition while the flag is set.
        LaunchedEffect(Unit) {
            trackScreenView(
                analyticsTracker = analytics,
                userId = userId,
                userTier = userTier,
                screenName = StringRepository.decodeString(720)
            )
        }
        // Hiding the sheet logs a click and clears the flag, which removes the sheet from the
        // composition. Continue only logs and leaves the flag as it is.
        DigitalAccountSheet(
            sheetState = balanceSheetState,
            isDigitalAccountAvailable = balanceState.enabled,
            onSheetHide = {
                analytics?.logEvent(
                    Action.CLICK.value, mapOf(
                        StringRepository.decodeString(908) to Category.BOTTOM_SHEET.value,
                        StringRepository.decodeString(909) to StringRepository.decodeString(910),
                        StringRepository.decodeString(911) to StringRepository.decodeString(912),
                        StringRepository.decodeString(913) to StringRepository.decodeString(914)
                    )
                )
                showBalanceBottomSheet = false
            },
            onContinueClick = {
                analytics?.logEvent(
                    Action.CLICK.value, mapOf(
                        StringRepository.decodeString(938) to Category.BOTTOM_SHEET.value,
                        StringRepository.decodeString(939) to StringRepository.decodeString(940),
                        StringRepository.decodeString(941) to StringRepository.decodeString(942),
                        StringRepository.decodeString(943) to StringRepository.decodeString(944)
                    )
                )
            }
        )
    }

    // The filter sheet stays composed until the flag is cleared, which happens only in
    // onCleanFilter below.
    if (filterOptionsBottomSheet) {
        // Like the balance sheet event, this runs once each time the filter sheet opens.
        LaunchedEffect(Unit) {
            trackScreenView(
                analyticsTracker = analytics,
                userId = userId,
                userTier = userTier,
                screenName = StringRepository.decodeString(721)
            )
        }
        // A group click receives a pair. Its first value becomes the displayed option name and its
        // second goes to onAssetIdSelected. The flag is not cleared on a group click, so the sheet
        // stays composed.
        FilterSheet(
            sheetState = filterSheetState,
            filterGroupId = filterGroupId.value,
            onGroupOptionClicked = {
                groupOptionSelectedName.value = it.first
                onAssetIdSelected(it.second)
            },
            onCleanFilter = {
                groupOptionSelectedName.value = StringRepository.decodeString(1405)
                filterOptionsBottomSheet = false
                onClearFilter()
            },
            imageLoader = imageLoader
        )
    }
}

/**
 * A plain function rather than a composable, so it can be called from inside the LaunchedEffect
 * blocks above. It sends one screen-view event with four parameters and returns at once when there
 * is no tracker.
 */
private fun trackScreenView(
    analyticsTracker: AnalyticsFacade?,
    userId: String?,
    userTier: String?,
    screenName: String
) {
    if (analyticsTracker == null) return
    // Missing user data is reported with a shared fallback value.
    val fallback = StringRepository.decodeString(756)
    analyticsTracker.logEvent(
        event = Action.SCREEN_VIEW.value,
        params = mapOf(
            StringRepository.decodeString(757) to (userTier ?: fallback),
            StringRepository.decodeString(758) to (userId ?: fallback),
            StringRepository.decodeString(759) to screenName,
            StringRepository.decodeString(760) to StringRepository.decodeString(761)
        )
    )
}

/**
 * Lays out a column with the balance title, the balance content for the current state, the
 * shortcut list and the statements heading, separated by fixed spacers. Clicks that leave the
 * section are logged before the matching callback runs.
 */
@Composable
fun BalanceSection(
    balanceState: BalanceUiState,
    analytics: AnalyticsFacade? = null,
    showBottomSheetBalance: () -> Unit,
    openOrdersAction: () -> Unit,
    onRetryBalance: () -> Unit,
    atmShortcutItemContentList: List<ActionCard>,
    shortcutAction: (String, String) -> Unit = { _, _ -> }
) {
    // Receives a value string from renderBalanceState and logs it as one event parameter before
    // opening orders. When analytics is null the navigation still happens.
    val openOrdersCallback = { value: String ->
        analytics?.logEvent(
            Action.CLICK.value, mapOf(
                StringRepository.decodeString(1281) to Category.BUTTON.value,
                StringRepository.decodeString(1280) to value,
                StringRepository.decodeString(1282) to StringRepository.decodeString(1283),
                StringRepository.decodeString(1284) to StringRepository.decodeString(1285)
            )
        )
        openOrdersAction()
    }

    // Logs the error-retry click first and then asks for the balance to be reloaded.
    val onErrorRetry = {
        analytics?.logEvent(
            Action.CLICK.value, mapOf(
                StringRepository.decodeString(1226) to Category.ERROR.value,
                StringRepository.decodeString(1227) to StringRepository.decodeString(1228),
                StringRepository.decodeString(1229) to StringRepository.decodeString(1230),
                StringRepository.decodeString(1231) to StringRepository.decodeString(1232)
            )
        )
        onRetryBalance.invoke()
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.size(AppTheme.dimens.spacingLarge))
        Text(
            text = stringResource(Res.string.balanceTitle),
            modifier = Modifier
                .padding(start = AppTheme.dimens.spacingMedium)
                .fillMaxWidth(),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.headerStyle
        )
        Spacer(modifier = Modifier.size(AppTheme.dimens.spacingMedium))
        // renderBalanceState chooses what to draw for each balance state; this section only
        // supplies the callbacks.
        renderBalanceState(
            balanceState = balanceState,
            analyticsTracker = analytics,
            onBalanceInfoClick = { showBottomSheetBalance() },
            onOpenOrdersClick = openOrdersCallback,
            onErrorRetry = onErrorRetry
        )
        Spacer(modifier = Modifier.size(AppTheme.dimens.spacingMedium))
        ShortcutList(
            list = atmShortcutItemContentList,
            shortcutAction = shortcutAction
        )

        Spacer(modifier = Modifier.size(AppTheme.dimens.spacingMedium))
        Text(
            text = stringResource(Res.string.statementsTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.spacingMedium),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.bodyStyle
        )
        Spacer(modifier = Modifier.size(AppTheme.dimens.spacingMedium))
    }
}

/**
 * Every preview uses the light palette except PreviewStatementsDark.
 */
@Preview
@Composable
fun PreviewAccountContent() {
    AppTheme(
        palette = paletteFor(isDarkMode = false)
    ) {
        AccountContentSample()
    }
}

@Preview
@Composable
fun PreviewBalanceLoading() {
    AppTheme(palette = paletteFor(isDarkMode = false)) { BalanceLoadingSample() }
}

@Preview
@Composable
fun PreviewBalanceError() {
    AppTheme(palette = paletteFor(isDarkMode = false)) { BalanceErrorSample() }
}

@Preview
@Composable
fun PreviewStatementsLoading() {
    AppTheme(palette = paletteFor(isDarkMode = false)) { StatementsLoadingSample() }
}

@Preview
@Composable
fun PreviewStatementsDark() {
    AppTheme(palette = paletteFor(isDarkMode = true)) { StatementsDarkSample() }
}

@Preview
@Composable
fun PreviewStatementsEmpty() {
    AppTheme(palette = paletteFor(isDarkMode = false)) { StatementsEmptySample() }
}

/**
 * The samples the previews draw: the account content with a loaded balance and a short statement
 * list, the balance section while loading and after a failure, and the statements while loading
 * and with no items.
 */
@Composable
private fun AccountContentSample() {
    // Shows a loaded balance, an idle statements state, a filter state with no groups and three
    // list items.
    AccountSample(sampleBalance(), IdleState59, VerticalItemList(emptyList()), sampleStatements())
}

@Composable
private fun BalanceLoadingSample() {
    BalanceSection(
        balanceState = NoneState27,
        showBottomSheetBalance = {},
        openOrdersAction = {},
        onRetryBalance = {},
        atmShortcutItemContentList = emptyList()
    )
}

@Composable
private fun BalanceErrorSample() {
    BalanceSection(
        balanceState = BalanceErrorState,
        showBottomSheetBalance = {},
        openOrdersAction = {},
        onRetryBalance = {},
        atmShortcutItemContentList = emptyList()
    )
}

@Composable
private fun StatementsLoadingSample() {
    // LoadStates takes refresh, prepend and append in that order. Here refresh is Loading and both
    // ends are idle with more pages still possible, so the list reports an initial load in
    // progress even though it has no items.
    val loading = LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))
    AccountSample(
        sampleBalance(), LoadingState15, NoneValue3,
        PagingData.from(emptyList(), sourceLoadStates = loading)
    )
}

@Composable
private fun StatementsDarkSample() {
    // Uses the same inputs as AccountContentSample; only the dark palette in PreviewStatementsDark
    // differs.
    AccountSample(sampleBalance(), IdleState59, VerticalItemList(emptyList()), sampleStatements())
}

@Composable
private fun StatementsEmptySample() {
    // Uses the same inputs as the main sample, but the paged list holds no items.
    AccountSample(sampleBalance(), IdleState59, VerticalItemList(emptyList()), PagingData.empty())
}

/**
 * Three amounts, each given as a code, display text and decimal text. The first equals the other
 * two added (250.00 + 1000.00 = 1250.00). enabled is true, so the balance sheet would open in its
 * available form.
 */
private fun sampleBalance(): BalanceUiState = BalanceSuccessState(
    option = ContentBundle(
        Price2("BRL", "R$ 1.250,00", "1250.00"),
        Price3("BRL", "R$ 250,00", "250.00"),
        CurrencyAmount("BRL", "R$ 1.000,00", "1000.00")
    ),
    enabled = true
)

/**
 * A header item followed by two entries. PagingData.from produces static data that never loads
 * more pages.
 */
private fun sampleStatements(): PagingData<StatementListItem> = PagingData.from(
    listOf(
        TextItem2("Today"),
        StatementEntryItem(DraftItem(title = "Deposit", description = "Pix", valueIn = PriceValue2("1000.00", "R$ 1.000,00", "BRL"))),
        StatementEntryItem(DraftItem(title = "Withdrawal", description = "Bank transfer", valueIn = PriceValue2("250.00", "R$ 250,00", "BRL")))
    )
)

/**
 * Wraps StatementsContent for previews with no-op callbacks. Analytics and the image loader keep
 * their null defaults, so no events are logged.
 */
@Composable
private fun AccountSample(
    balanceState: BalanceUiState,
    statementsState: StatementsUiState,
    filterState: StatementFilterGroupsUiState,
    statements: PagingData<StatementListItem>
) {
    // Keying remember on statements rebuilds the one-value flow only when a different PagingData
    // is passed, so recompositions do not restart collection.
    StatementsContent(
        statementsState = statementsState,
        balanceState = balanceState,
        statementFilterGroupsUiState = filterState,
        atmShortcutItemContentList = emptyList(),
        openOrdersAction = {},
        onRetryBalance = {},
        onRetryStatement = {},
        onFilterError = {},
        onUpdateStatementsGroupId = {},
        onAssetIdSelected = {},
        onEmptyStateAction = { _, _ -> },
        openExternalStatementsLink = {},
        statementListPagedState = remember(statements) { flowOf(statements) }.collectAsLazyPagingItems(),
        onClearFilter = {}
    )
}
