/*
 * Renders the home screen by collecting several state flows from the view model and passing them,
 * with callbacks, to an inner HomeScreen overload inside a pull-to-refresh Box. User actions
 * either track an event and navigate, or open and hide a modal filter sheet through a shared sheet
 * state and coroutine scope. A pull gesture reloads showcase items while a local refreshing flag
 * drives the indicator. Showcase items are also loaded once on first composition, when the screen
 * view event fires.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreen(
    homeViewModel: HomeActivityViewModel,
    navController: NavController,
    screenViewEvent: () -> Unit = {},
    shortcutAction: (String, String) -> Unit = { _, _ -> },
    showcaseItemAction: (String, String, String) -> Unit = { _, _, _ -> },
    imageLoader: AssetImageLoader? = null,
    showcasesEnabled: List<StringKey> = listOf(),
    adUnitAction: (String) -> Unit = {},
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val filterState by homeViewModel.actionsFlow.collectAsStateWithLifecycle()
    val showcaseState by homeViewModel.getShortcutsState().collectAsStateWithLifecycle()
    val detectState by homeViewModel.getActionState().collectAsStateWithLifecycle()
    val imageState by homeViewModel.getAlertState().collectAsStateWithLifecycle()
    val asset by homeViewModel.getFilterState().collectAsStateWithLifecycle()
    val dropdownState by homeViewModel.getMessagesState().collectAsStateWithLifecycle()
    val homeState by homeViewModel.getRefreshState().collectAsStateWithLifecycle()
    val uiState by homeViewModel.getUiState()
    // Passing member references rather than new lambdas keeps the objects handed to the inner
    // screen stable across recompositions.
    val adUnitSelected = homeViewModel::trackEvent
    val showAsset = homeViewModel::showPatrimony
    val observeAccountReadModuleState = homeViewModel::observeAccount

    val coroutineScope = rememberCoroutineScope()
    // Rejecting HalfExpanded and skipping it means the sheet moves only between Hidden and fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(

        initialValue = ModalBottomSheetValue.Hidden,

        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )

    var isToShowFilterBottomSheet by remember {
        mutableStateOf(false)
    }

    // show() is a suspending animation, so it needs the remembered scope; the flag is set before
    // the sheet starts to open.
    val clickFilterEvent: () -> Unit = {
        coroutineScope.launch {
            isToShowFilterBottomSheet = true
            sheetState.show()
        }
    }

    // Tracks an event whose parameters include the tapped category key, then navigates to that
    // category with a null second argument.
    val onAssetClick: (StringKey) -> Unit = { categoryId ->

        val trackHomeEvent = StringTable.decodeString(38548)
        val stringKey = categoryId.value

        val observeSearchReadModuleState =  mapOf<String, Any>(
            StringTable.decodeString(38541) to StringTable.decodeString(38542),
            StringTable.decodeString(38543) to stringKey,
            StringTable.decodeString(38544) to StringTable.decodeString(38545),
            StringTable.decodeString(38546) to StringTable.decodeString(38547)
        )

        homeViewModel.trackEvent(trackHomeEvent, observeSearchReadModuleState)
        navigateToAsset(navController, null, stringKey)
    }

    // The sheet is hidden asynchronously, while the selected category and title are applied
    // straight away, before the hide animation ends.
    val onFilterApply: (StringKey, TitleOption) -> Unit = { category, title ->
        coroutineScope.launch {
            sheetState.hide()
        }

        val trackHomeEvent = category.value

        homeViewModel.setStateAndOpen(category, title)
    }

    // Remembered so the flag survives recomposition; both the indicator and the refresh job read
    // or write it.
    var refreshing by remember {
        val value: Boolean = false
        mutableStateOf(value)
    }

    // Shows the refresh indicator for 1.5 s while the showcases are reloaded
    fun launchRefreshJob() = coroutineScope.launch {
        refreshing = true
        homeViewModel.loadShowcaseItems()
        // The delay is fixed, so the indicator stays visible for 1500 ms after loadShowcaseItems
        // returns, however long the reload itself took.
        delay(1500)
        refreshing = false
    }

    // The pull gesture calls launchRefreshJob, and the indicator's state follows the refreshing
    // flag.
    val refreshState =
        rememberPullRefreshState(refreshing, ::launchRefreshJob)

    val modifier = Modifier.Companion
        .pullRefresh(refreshState)

    // Children are drawn in order, so the filter sheet and the refresh indicator appear above the
    // screen content.
    Box(
        modifier = modifier
    ) {
        val message = Modifier.Companion
            .fillMaxSize()

        HomeScreen(
            message,
            adUnitSelected,
            filterState,
            showAsset,
            observeAccountReadModuleState,
            showcaseState,
            shortcutAction,
            homeViewModel::openShowcase,
            showcaseItemAction,
            onAssetClick,
            clickFilterEvent,
            imageLoader,
            detectState,
            imageState,
            asset,
            dropdownState,
            showcasesEnabled,
            homeState,
            adUnitAction,
            { navigateToPortfolio(navController) },
            cryptoShowcasesFilterSelected = uiState
        )

        // The sheet receives the same uiState as the inner screen, so both show the same current
        // filter.
        FilterSheet(
            state = sheetState,
            currentFilter = uiState,
            filterItemClick = onFilterApply,
        )

        PullRefreshIndicator(
            refreshing = refreshing,
            state = refreshState,
            modifier = Modifier.Companion
                .align(Alignment.Companion.TopCenter),
            contentColor = LocalAccessors.currentSession.indicatorColor
        )

        // Keyed on Unit, this runs once each time the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            homeViewModel.loadShowcaseItems()
            screenViewEvent()
        }
    }

}
