/*
 * Renders a screen for blocking or unblocking a card: a scaffold with a status badge, card
 * details, a footer card and a toggle card, plus a modal bottom sheet that asks the user to
 * confirm the change. When a view model is given, applyCardState copies its state flow into local
 * MutableState holders on each recomposition, and the scaffold, toggle and sheet all read those
 * holders. A LaunchedEffect collects the one-shot event flow and routes each event through
 * BiometricCard, which may open the sheet, navigate or show a snackbar. Tapping the toggle only
 * calls emitEvent. A CardBlockSheetRequested event opens the sheet, and confirming there calls
 * checkCardUnblocked or checkCardBlocked, chosen by the current blocked flag.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.launch

/**
 * Every parameter defaults to null, so the screen composes without navigation or data. In that
 * case the close button does nothing, the toggle emits nothing and card details are never
 * requested.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CardBlockScreen(
    controller: NavController? = null,
    viewModel: CardBlockViewModel? = null,
    cardId: String? = null
) {
    // Starts as true, so until a state is applied the badge and unblock wording show. The holder
    // is created outside the Scaffold because the sheet below reads it too.
    val isBlockedState = remember { mutableStateOf(true) }
    val canUnblockState = remember { mutableStateOf(false) }
    // The half-expanded value is refused in confirmValueChange and skipped by skipHalfExpanded, so
    // the sheet only moves between Hidden and Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )


    Scaffold(
        topBar = {
            HeaderWithTitle(Modifier.fillMaxWidth(), title = stringResource(id = StringIds4.cardBlockTitle),
                actionScreenButton = {
                    CloseIconButton(Modifier) { controller?.popBackStack() }
                })
        },
        backgroundColor = AppThemeTokens.colors().background(),
        content = { paddingValues ->
            val isLoading = remember { mutableStateOf(false) }
            val cardData = remember { mutableStateOf<CardInfo?>(null) }

            if (viewModel != null) {
                // Collection runs only while the lifecycle is at least started. applyCardState
                // then runs during composition, so every recomposition here overwrites all four
                // holders from the latest state.
                val cardState by viewModel.state.collectAsStateWithLifecycle()
                applyCardState(cardState, isLoading, cardData, canUnblockState, isBlockedState)

                // The LaunchedEffect below is keyed on this value, so its collector restarts
                // whenever a different object is returned here.
                val viewEvents = LifecycleFlowComposables.collectWithLifecycle(d = viewModel.events)
                val view = LocalView.current
                // The four messages are resolved here in composition, because stringResource is
                // composable and cannot be called from the suspend event handler.
                val blockedSuccessMessage = stringResource(id = StringIds4.cardBlockedSuccess)
                val blockedFailMessage = stringResource(id = StringIds4.cardBlockedFail)
                val unblockedSuccessMessage = stringResource(id = StringIds4.cardUnblockedSuccess)
                val unblockedFailMessage = stringResource(id = StringIds4.cardUnblockedFail)
                LaunchedEffect(viewEvents) {
                    viewEvents.collect { event ->
                        BiometricCard(
                            view, event, modalSheetState,
                            blockedSuccessMessage, blockedFailMessage,
                            unblockedSuccessMessage, unblockedFailMessage,
                            controller
                        )
                    }
                }
            }
            Column(
                Modifier.fillMaxSize()
                    .padding(AppThemeTokens.paddings().screen())
                    .padding(paddingValues)
            ) {
                // While loading, an inflated View-based loading layout fills the column in place
                // of the card content.
                if (isLoading.value) {
                    AndroidView(
                        factory = { context ->
                            LayoutInflater.from(context)
                                .inflate(LayoutIds6.loading, null, true) as FrameLayout
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    // The badge and the spacer after it appear only when the card reads as
                    // blocked.
                    if (isBlockedState.value) {
                        Row(
                            Modifier.background(
                                AppThemeTokens.colors().highlight(),
                                shape = RoundedCornerShape(200.dp)
                            ).padding(
                                horizontal = AppThemeTokens.spacing().large(),
                                vertical = AppThemeTokens.spacing().extraSmall()
                            ),
                            horizontalArrangement = Arrangement.spacedBy(
                                AppThemeTokens.spacing().extraSmall(),
                                Alignment.Start
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = CardDrawables.blockedBadge),
                                contentDescription = null,
                                modifier = Modifier
                            )
                            Text(
                                text = stringResource(id = StringIds4.cardBlockedBanner),
                                modifier = Modifier,
                                style = AppThemeTokens.typography().caption()
                            )
                        }
                        Spacer(Modifier.size(AppThemeTokens.spacing().small()))
                    }
                    CardInfoContent(cardData)
                    Spacer(Modifier.size(AppThemeTokens.spacing().extraLarge()))
                    CardBlockPreview()
                    Spacer(Modifier.size(AppThemeTokens.spacing().extraLarge()))
                    // The click only forwards to the view model. Nothing changes locally until the
                    // view model sends an event or a new state.
                    BlockToggleButton(isBlockedState = isBlockedState, canUnblockState = canUnblockState) {
                        viewModel?.emitEvent()
                    }
                }
            }
            LaunchedEffect(key1 = null) {
                // The constant null key makes this run once, when the content first enters
                // composition, not on recomposition. cardId is passed through unchanged, even when
                // it is null.
                viewModel?.loadCardInfo(cardId)
            }
        }
    )
    // This scope is tied to the composition. The sheet buttons need it because hide() is a suspend
    // call and their click lambdas are not.
    val coroutineScope = rememberCoroutineScope()

    // The sheet wording follows isBlockedState. When it is true, the sheet offers to unblock, and
    // when it is false, it offers to block.
    ModalBottomSheetLayout(sheetContent = {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
            Icon(
                painter = painterResource(id = CardDrawables.sheetIcon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                tint = AppThemeTokens.colors().primary()
            )
            Spacer(Modifier.size(AppThemeTokens.paddings().screen()))
            Text(
                text = stringResource(
                    id = if (isBlockedState.value) StringIds4.unblockSheetTitle else StringIds4.blockSheetTitle
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = AppThemeTokens.typography().title(),
                color = AppThemeTokens.colors().textPrimary()
            )
            Spacer(Modifier.size(AppThemeTokens.paddings().screen()))
            Text(
                text = stringResource(
                    id = if (isBlockedState.value) StringIds4.unblockSheetMessage else StringIds4.blockSheetMessage
                ),
                style = AppThemeTokens.typography().body(), color = AppThemeTokens.colors().textPrimary()
            )

            Spacer(Modifier.size(AppThemeTokens.paddings().screen()))

            BorderedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = StringIds4.cancel),
                action = {
                    coroutineScope.launch {
                        // Cancel only closes the sheet and calls nothing on the view model.
                        modalSheetState.hide()
                    }
                },
            )

            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = StringIds4.confirm),
                onClick = {
                    coroutineScope.launch {
                        // The hide is launched and not awaited, so the check below runs straight
                        // away while the sheet animates closed.
                        modalSheetState.hide()
                    }

                    if (isBlockedState.value) {
                        // isBlockedState is read at click time. For example, if it is true,
                        // confirming calls checkCardUnblocked, and if it is false,
                        // checkCardBlocked.
                        viewModel?.checkCardUnblocked(cardId)
                    } else {
                        viewModel?.checkCardBlocked(cardId)
                    }
                }
            )
        }
    }, modifier = Modifier.fillMaxHeight(), sheetState = modalSheetState, sheetShape = RoundedCornerShape(
        topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp
    ), content = {}
    )
}

/** Maps the card state onto the loading flag, the card details and the block/unblock flags. */
private fun applyCardState(
    state: CardState,
    isLoading: MutableState<Boolean>,
    cardData: MutableState<CardInfo?>,
    canUnblockState: MutableState<Boolean>,
    isBlockedState: MutableState<Boolean>
) {
    // Only IdleState2 counts as loading. Any state that is not a ContentHolder2 clears cardData,
    // and canUnblock then falls back to false.
    isLoading.value = state is IdleState2
    cardData.value = (state as? ContentHolder2)?.content
    canUnblockState.value = cardData.value?.canUnblock ?: false
    // Blocked only when details exist and canBlock is false. With no details, null == false is
    // false, so any state other than completed reads as not blocked.
    isBlockedState.value = cardData.value?.canBlock == false
}

/** Reacts to a one-shot view event: opens the sheet, navigates or shows a snackbar. */
@OptIn(ExperimentalMaterialApi::class)
private suspend fun BiometricCard(
    view: View,
    event: CardBlockEvent,
    modalSheetState: ModalBottomSheetState,
    blockedSuccessMessage: String, blockedFailMessage: String,
    unblockedSuccessMessage: String, unblockedFailMessage: String,
    controller: NavController? = null,
) {
    // The first two events are compared by equality. The last two are matched by type and read
    // their isBlocked flag. An event that matches none of the branches is ignored.
    if (event == CardBlockSheetRequested) {
        modalSheetState.show()
    } else if (event == CardBlockFailed) {
        // On a failed event the screen navigates to a route read from the string table, without
        // closing the sheet first.
        controller?.navigate(StringTable.decodeString(13035))
    } else if (event is BlockFlag) {
        // create may return null, and then no snackbar is shown.
        ActionSnackbar.create(
            view,
            message = if (event.isBlocked) blockedSuccessMessage else unblockedSuccessMessage,
            gravity = 48,
        )?.show()
    } else if (event is CardBlockNotApplied) {
        // The failure messages go through a different factory than the success path. Its result is
        // also null-checked before show is called.
        SnackbarFactory2.show(
            view,
            message = if (event.isBlocked) blockedFailMessage else unblockedFailMessage,
            gravity = 48
        )?.show()
    }
}

/**
 * A borderless-elevation card, filled with the highlight colour, that only hosts the shared footer
 * content.
 */
@Composable
fun CardBlockPreview() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(AppThemeTokens.strokes().thin(), AppThemeTokens.colors().outline()),
        shape = RoundedCornerShape(AppThemeTokens.spacing().small()),
        backgroundColor = AppThemeTokens.colors().highlight(),
        elevation = 0.dp,
        content = {
            HomeComposables.footerContent()
        })
}

/**
 * The default holders are new states remembered at this call site, so without arguments the button
 * shows the not-blocked look and the "block" wording.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BlockToggleButton(
    modifier: Modifier = Modifier,
    isBlockedState: State<Boolean> = remember { mutableStateOf(false) },
    canUnblockState: State<Boolean> = remember { mutableStateOf(false) },
    onButtonClick: () -> Unit = {}
) {
    // The fill is highlight only when the card is blocked and cannot be unblocked. For example,
    // blocked with canUnblock true gives background, and not blocked always gives background.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppThemeTokens.spacing().small()),
        backgroundColor = AppThemeTokens.colors()
            .run { if (isBlockedState.value && !canUnblockState.value) highlight() else background() },
        border = BorderStroke(AppThemeTokens.strokes().thin(), AppThemeTokens.colors().primary()),
        elevation = 0.dp,
        onClick = onButtonClick,
        content = {
            Row(
                modifier = Modifier.padding(AppThemeTokens.spacing().medium()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label both follow isBlockedState alone. canUnblockState only
                // affects the fill colour.
                Icon(
                    painter = painterResource(
                        id = if (isBlockedState.value) CardDrawables.blockedToggle else CardDrawables.unblockedToggle
                    ),
                    contentDescription = null,
                    modifier = Modifier.wrapContentHeight(),
                    tint = AppThemeTokens.colors().icon()
                )
                Spacer(Modifier.size(AppThemeTokens.spacing().small()))
                Text(
                    text = stringResource(
                        id = if (isBlockedState.value) StringIds4.unblockCard else StringIds4.blockCard
                    ),
                    style = AppThemeTokens.typography().body(), color = AppThemeTokens.colors().textPrimary()
                )
                // The weighted spacer takes all remaining width, which pushes the chevron to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = DrawableRes.chevron),
                    contentDescription = null, tint = AppThemeTokens.colors().iconSecondary()
                )
            }
        })
}

/**
 * Passes only a card id, with no view model or controller. The preview therefore shows the initial
 * holders: not loading, no card details, and the blocked badge.
 */
@Composable
fun CardBlockScreenPreview() {
    CardBlockScreen(cardId = StringTable.decodeString(13028))
}
