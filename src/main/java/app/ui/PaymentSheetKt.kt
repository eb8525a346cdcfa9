/*
 * Builds a screen with receive and pay cards, an error dialog and an exit-confirmation bottom
 * sheet. `address` gets a CardOverviewViewModel from the current ViewModelStoreOwner and passes
 * its event flow and the navigation callbacks to SheetContent. Tapping receive calls refreshCards,
 * and tapping pay runs EmptyAction. SheetContent collects the events through a lifecycle-aware
 * wrapper into SheetEventHandler, which also receives the loading and error states. Those two
 * states decide what is drawn: only the app bar, or the full scaffold. The small top-level helpers
 * read and write those Boolean MutableStates.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui.CoroutineLauncher.launch
import kotlinx.coroutines.flow.SharedFlow

/**
 * Writes the flag into the error state. The dialog's dismiss calls this with false, so the dialog
 * leaves composition on the next recomposition.
 */
fun setIsError(property: MutableState<Boolean>, bool: Boolean) {
    writeIsError(property, bool)
}

/**
 * Reading state.value during composition subscribes the caller, so the error dialog appears or
 * disappears when the flag changes.
 */
fun isErrorShown(property: MutableState<Boolean>): Boolean {
    return readIsError(property)
}

/**
 * Does nothing except store the flag in the given state through writeIsLoading.
 */
fun search(state: MutableState<Boolean>, flag: Boolean) {
    writeIsLoading(state, flag)
}

/**
 * Used for the loading check in SheetContent.
 */
private fun get(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeIsError(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

private fun readIsError(obj: MutableState<Boolean>): Boolean {
    return obj.value
}

private fun writeIsLoading(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

@Composable
fun ShowScreenPreview() {
    ScreenPreview()
}

/**
 * Wraps the preview content in AppTheme, with false passed to paletteFor.
 */
@Composable
private fun ScreenPreview() {
    AppTheme(paletteFor(false), content = IconResources.previewContent())
}

/**
 * By default the view model comes from LocalViewModelStoreOwner. If no owner is present an
 * IllegalStateException is thrown, so callers outside a store owner must pass viewModel
 * explicitly.
 */
@Composable
fun address(
    viewModel: CardOverviewViewModel = run {
        val current = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(StringTable.decodeString(47826).toString())
        // The owner's creation extras and the current scope are handed to obtainViewModel along
        // with the owner's store.
        val creationExtras = currentCreationExtras(current)
        val scope = ComposeScopeProvider.currentScope()
        obtainViewModel(CardOverviewViewModel::class, current.viewModelStore, null, creationExtras, null, scope, null)
    },
    onBackClick: () -> Unit,
    navigateToChooseKey: () -> Unit,
    navigateToReceiveAmount: () -> Unit
) {
    val onGetViaIban = { viewModel.refreshCards() }
    SheetContent(
        viewModel.events,
        onBackClick,
        onGetViaIban,
        EmptyAction,
        navigateToChooseKey,
        navigateToReceiveAmount
    )
}

@Composable
fun SheetContent(
    userEvent: SharedFlow<CardOverviewEvent>,
    onBackClick: () -> Unit,
    onReceiveClick: () -> Unit,
    onPayClick: () -> Unit,
    navigateToChooseKey: () -> Unit,
    navigateToReceiveAmount: () -> Unit
) {
    // The sheet starts hidden. SheetValueFilter rejects HalfExpanded and skipHalfExpanded is true,
    // so the sheet only moves between hidden and expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = SheetValueFilter,
        skipHalfExpanded = true
    )
    // show and hide suspend, so these lambdas launch them in the composition's scope. That scope
    // is cancelled when SheetContent leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val showBottomSheet: () -> Unit = {
        launch(coroutineScope) {
            sheetState.show()
        }
    }
    val hideBottomSheet: () -> Unit = {
        launch(coroutineScope) {
            sheetState.hide()
        }
    }
    // Both flags start false and survive recomposition through remember.
    val isLoading = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }

    val lifecycleAwareEvents = rememberFlowWithLifecycle(userEvent)
    // Keyed on the wrapped flow, so collection restarts only when that flow instance changes.
    LaunchedEffect(lifecycleAwareEvents) {
        // Every event goes to SheetEventHandler, which is given the show-sheet lambda, the
        // receive-amount navigation and both states.
        lifecycleAwareEvents.collect(SheetEventHandler(showBottomSheet, navigateToReceiveAmount, isLoading, isError))
    }

    // While loading is true, only the AppBar with the title is drawn. The cards, error dialog and
    // exit sheet are all removed from composition.
    if (get(isLoading)) {
        AppBar(stringResource(StringRes4.screenTitle))
    } else {
        TopBarContentBottomSheetScaffold(
            {
                TopBar(title = stringResource(StringRes4.screenTitle), onBackClick = onBackClick)
            },
            {
                // The same spacing token sets both the outer padding and the gap between the list
                // items.
                val contentModifier = Modifier.padding(AppThemeTokens.spacing().contentSpacing)
                val verticalArrangement = Arrangement.spacedBy(AppThemeTokens.spacing().contentSpacing)
                LazyColumn(contentModifier, verticalArrangement = verticalArrangement) {
                    item {
                        CustomerComposable()
                    }
                    item {
                        TitledIconCard(
                            icon = painterResource(DrawableIds.receiveImage),
                            title = stringResource(StringRes4.receiveTitle),
                            text = stringResource(StringRes4.receiveDescription),
                            { onReceiveClick() }
                        )
                    }
                    item {
                        TitledIconCard(
                            icon = painterResource(DrawableIds.payImage),
                            title = stringResource(StringRes4.payTitle),
                            text = stringResource(StringRes4.payDescription),
                            { onPayClick() }
                        )
                    }
                }
                // The dialog stays up while isError is true, and dismissing it resets the flag to
                // false.
                if (isErrorShown(isError)) {
                    val errorIcon = ImageVector.vectorResource(DrawableIds.errorIcon)
                    val errorTitle = stringResource(StringRes4.errorTitle)
                    val errorMessage = stringResource(StringRes4.errorMessage)
                    InfoDialog.showDialog(
                        title = errorTitle,
                        message = errorMessage,
                        icon = errorIcon,
                        onDismiss = { setIsError(isError, false) }
                    )
                }
            },
            {
                // This third slot holds the sheet content. Exit navigates to the choose-key
                // screen, and continue hides the sheet through the launched hide call.
                ExitConfirmSheet(
                    sheetState = sheetState,
                    onExitClick = { navigateToChooseKey() },
                    onContinueClick = { hideBottomSheet() }
                )
            }
        )
    }
}
