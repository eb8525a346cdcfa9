/*
 * Renders an account detail screen for a contact and connects it to SessionViewModel3.
 * TransferContactRoute collects the view model's two state flows and its event flow. Events either
 * call the navigation callbacks or set one of two remembered flags, and each flag shows an error
 * dialog until it is dismissed. The collected states go down to AccountScreenContent, which picks
 * a loading background, retry view, placeholder or account details, and owns the bottom sheet that
 * confirms deletion. AccountDetails switches its layout on isIncomplete and reports the chosen id
 * type back through onClickTypeAccount.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Binds the view model to the stateless content. contactName is only displayed, and the two
 * navigation lambdas are called only from collected events, never directly from the content's
 * callbacks.
 */
@Composable
fun TransferContactRoute(
    viewModel: SessionViewModel3 = koinViewModel(),
    contactName: String,
    navigateToTransferContact: (String, String, String, Boolean, Boolean) -> Unit,
    navigateToHomeTransfer: () -> Unit
) {
    // Both states are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below its active state, and each new value recomposes this route.
    val accountUiState = viewModel.resultState.collectAsStateWithLifecycle()
    val deleteUiState = viewModel.state.collectAsStateWithLifecycle()
    // Whatever rememberFlowWithLifecycle returns is the LaunchedEffect key below, so the collector
    // restarts only when that returned flow instance changes.
    val sideEffectsFlow = rememberFlowWithLifecycle(viewModel.events)
    // The flag is kept in remember so an open error dialog survives recomposition. Unlike
    // rememberSaveable, remember does not keep the value across a configuration change, so the
    // dialog closes then.
    val showDeleteToast = remember { mutableStateOf(false) }

    val showSaveToast = remember { mutableStateOf(false) }

    // The collector runs only while this composable stays in composition; events sent after it
    // leaves are not handled here.
    LaunchedEffect(sideEffectsFlow) {
        sideEffectsFlow.collect {
            // OpenAccount passes its five fields by position, so their order must match
            // navigateToTransferContact's (String, String, String, Boolean, Boolean) parameters.
            when (it) {
                is ContactAccountEvent.OpenAccount -> navigateToTransferContact(
                    it.message,
                    it.contactName,
                    it.legalEntityId,
                    it.transferCount,
                    it.isSendMode
                )

                is ContactAccountEvent.NavigateBack -> navigateToHomeTransfer()

                is ContactAccountEvent.ShowDeleteError -> {
                    // Setting true makes the delete dialog block below appear on the next
                    // recomposition. A second ShowDeleteError while the dialog is open writes the
                    // same value and shows nothing new.
                    showDeleteToast.setDeleteToastVisible(true)
                }

                is ContactAccountEvent.ShowSaveError -> {
                    showSaveToast.setSaveToastVisible(true)
                }
            }
        }
    }

    // Only plain values and callbacks cross into the content, so AccountScreenContent never
    // touches the view model. Delete goes through a lambda and the other actions are method
    // references.
    AccountScreenContent(
        accountUiState = accountUiState.readAccountUiState(),
        deleteUiState = deleteUiState.readDeleteUiState(),
        onBackClick = viewModel::openAccount,
        onCloseClick = viewModel::openAccount,
        name = contactName,
        fetchAccount = viewModel::retry,
        deleteAccount = { viewModel.login() },
        saveAccount = viewModel::verifyPin,
        onClickTypeAccount = { viewModel.setPin(it) }
    )

    // The two dialogs are independent: if both flags are true, both dialogs are emitted, delete
    // first, and each dismiss clears only its own flag.
    if (showDeleteToast.isDeleteToastVisible()) {
        InfoDialog.showDialog(
            title = stringResource(id = StringRes4.errorDeleteTitle),
            message = stringResource(StringRes4.errorDeleteMessage),
            icon = ImageVector.vectorResource(id = DrawableIds.errorIcon),
            onDismiss = { showDeleteToast.setDeleteToastVisible(false) }
        )
    }
    if (showSaveToast.isSaveToastVisible()) {
        InfoDialog.showDialog(
            title = stringResource(id = StringRes4.errorSaveTitle),
            message = stringResource(StringRes4.errorSaveMessage),
            icon = ImageVector.vectorResource(id = DrawableIds.errorIcon),
            onDismiss = { showSaveToast.setSaveToastVisible(false) }
        )
    }
}
/**
 * Each accessor only reads or writes value on the MutableState, so every write still triggers
 * recomposition of whatever read the flag.
 */
private fun MutableState<Boolean>.setDeleteToastVisible(value: Boolean) { this.value = value }
private fun MutableState<Boolean>.isDeleteToastVisible() = this.value

private fun MutableState<Boolean>.setSaveToastVisible(value: Boolean) { this.value = value }
private fun MutableState<Boolean>.isSaveToastVisible() = this.value

/**
 * Reading value inside the composable call subscribes TransferContactRoute to every change of that
 * state.
 */
private fun State<AbstractSupport>.readAccountUiState() = value
private fun State<ContactAccountDeleteState>.readDeleteUiState() = value

/**
 * Stateless layout for the screen. Every callback except deleteAccount and saveAccount defaults to
 * a no-op, so callers such as the preview functions below may leave them out.
 */
@Composable
private fun AccountScreenContent(
    accountUiState: AbstractSupport,
    deleteUiState: ContactAccountDeleteState,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    name: String,
    fetchAccount: () -> Unit = {},
    deleteAccount: () -> Unit,
    saveAccount: () -> Unit,
    onClickTypeAccount: (String) -> Unit = {}
) {

    val scope = rememberCoroutineScope()
    // The sheet starts hidden and skips the half-expanded stop, and confirmValueChange also
    // rejects any change to HalfExpanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // show and hide are suspending animations, so they are launched in the composition's
    // remembered scope. The lambdas return at once, before the animation finishes.
    val showDeleteBottomSheet: () -> Unit = { scope.launch { sheetState.show() } }
    val hideDeleteBottomSheet: () -> Unit = { scope.launch { sheetState.hide() } }

    TopBarContentBottomSheetScaffold(
        topBar = {
            TopBar(
                title = stringResource(id = StringRes4.accountTitle),
                onBackClick = onBackClick,
                onCloseClick = onCloseClick
            )
        },
        content = {
            Column(
                modifier = Modifier.padding(
                    start = AppThemeTokens.dimensions.spacing,
                    end = AppThemeTokens.dimensions.spacing
                )
            ) {

                // While a delete is running only the loading background is shown.
                if (deleteUiState is AccountDeleting) {
                    LoadingScreens.fullScreenBackground()
                    // return@Column leaves only the Column content lambda. The name, details and
                    // buttons are skipped, while the scaffold, top bar and bottom sheet stay in
                    // place.
                    return@Column
                }
                Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))
                Text(
                    text = stringResource(StringRes4.nameLabel),
                    color = AppThemeTokens.colors.textPrimary,
                    style = AppThemeTokens.typography.titleStyle

                )

                Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))

                Text(
                    text = name,
                    color = AppThemeTokens.colors.textPrimary,
                    style = AppThemeTokens.typography.captionStyle

                )

                Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))


                // ResetState shows a retry view that calls fetchAccount, NoneState13 shows a
                // placeholder, and ValueState shows the details. Any other state type draws
                // nothing below the name.
                when (accountUiState) {
                    is ResetState -> LoadingScreens2.ErrorRetryView(
                        reload = fetchAccount
                    )

                    is NoneState13 -> PreviewSpacedContent()

                    is ValueState -> {
                        AccountDetails(
                            uiModel = accountUiState.value,
                            onClickTypeAccount = {
                                onClickTypeAccount.invoke(it)
                            }
                        )
                        // The weighted spacer takes the Column's leftover height, which pushes the
                        // buttons to the bottom of the content area.
                        Spacer(modifier = Modifier.weight(1f))
                        // Save is offered only for a complete account. For example, when
                        // isIncomplete is true only the delete button is drawn.
                        if (!accountUiState.value.isIncomplete) {
                            AppButton(
                                text = stringResource(id = StringRes4.saveButton),
                                size = ComponentSize.MEDIUM,
                                variant = ButtonVariant.PRIMARY,
                                colors = AppButtonDefaults.DEFAULT_WIDTH
                            ) {
                                saveAccount.invoke()
                            }
                            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))
                        }
                        AppButton(
                            text = stringResource(id = StringRes4.deleteButton),
                            size = ComponentSize.MEDIUM,
                            variant = ButtonVariant.SECONDARY,
                            colors = AppButtonDefaults.DEFAULT_WIDTH
                        ) {
                            // Delete does not act directly: it opens the confirmation sheet, and
                            // deleteAccount runs only from the sheet's delete action, after hiding
                            // the sheet is launched.
                            showDeleteBottomSheet.invoke()
                        }
                        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))
                    }
                }
            }
        },
        contentBottomSheet = {
            DeleteSheet(
                type = AssetDefaults,
                sheetState = sheetState,
                onDeleteClick = {
                    hideDeleteBottomSheet.invoke()
                    deleteAccount.invoke()
                },
                onCancelClick = {
                    hideDeleteBottomSheet.invoke()
                }
            )
        }
    )

}

/**
 * Shows the reference, then either the settings key when the model is incomplete, or the token
 * line and the id type picker when it is complete.
 */
@Composable
private fun AccountDetails(
    uiModel: Checkout,
    onClickTypeAccount: (String) -> Unit = {}
) {

    Text(
        text = stringResource(StringRes4.heading),
        color = AppThemeTokens.colors.textPrimary,
        style = AppThemeTokens.typography.titleStyle

    )

    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))

    Text(
        text = uiModel.reference,
        color = AppThemeTokens.colors.textPrimary,
        style = AppThemeTokens.typography.bodyStyle

    )

    if (uiModel.isIncomplete) {

        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))

        Text(
            text = stringResource(StringRes4.settingsHeading),
            color = AppThemeTokens.colors.textPrimary,
            style = AppThemeTokens.typography.titleStyle

        )

        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))

        Text(
            text = uiModel.settings.key,
            color = AppThemeTokens.colors.textPrimary,
            style = AppThemeTokens.typography.bodyStyle

        )
    } else {

        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))

        Text(
            text = stringResource(StringRes4.tokenHeading),
            color = AppThemeTokens.colors.textPrimary,
            style = AppThemeTokens.typography.titleStyle

        )

        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))

        // token and secret fill the first and second arguments of a single format resource, so the
        // resource's placeholders must keep that order.
        Text(
            text = stringResource(StringRes4.tokenFormat, uiModel.token, uiModel.secret),
            color = AppThemeTokens.colors.textPrimary,
            style = AppThemeTokens.typography.bodyStyle

        )

        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingLarge))

        Text(
            text = stringResource(StringRes4.currencyHeading),
            color = AppThemeTokens.colors.textPrimary,
            style = AppThemeTokens.typography.titleStyle

        )


        val billingOptions = listOf(
            CurrencyLabel(stringResource(id = StringRes4.svgsType)),
            CurrencyLabel(stringResource(id = StringRes4.caccType))
        )

        // The id types in the order of billingOptions. The highlighted option is the position of
        // status in it; any other type highlights none.
        val billingTypes = listOf(AccountIdType.SVGS, AccountIdType.CACC)
        // The highlighted position is the status's index in billingTypes: status CACC gives 1, and
        // a status in neither entry gives -1.
        val selectedIndex = billingTypes.indexOf(uiModel.status)
        // Tapping index 0 reports SVGS's idType and index 1 reports CACC's; any index outside the
        // list falls back to CACC. The option value passed as the second lambda argument is
        // ignored.
        OptionGroup.SelectableOptionList(
            options = billingOptions,
            selectedIndex = selectedIndex,
            onClick = { index, _ ->
                onClickTypeAccount.invoke(
                    (billingTypes.getOrNull(index) ?: AccountIdType.CACC).idType
                )
            }
        )
    }
}

@Composable
private fun PreviewStateA() {
    AppTheme {
    }
}

@Composable
private fun PreviewStateB() {
    AppTheme {
    }
}

@Composable
private fun PreviewStateC() {
    AppTheme {
    }
}

/**
 * Renders the content with a fixed ValueState whose status is SVGS and an idle delete state, so
 * the details show rather than the loading background. The omitted callbacks use their no-op
 * defaults.
 */
@Composable
private fun PreviewSvgsAccountScreen() {
    AccountScreenContent(
        accountUiState = ValueState(
            value = Checkout(
                reference = StringTable.decodeString(18821),
                token = StringTable.decodeString(18822),
                secret = StringTable.decodeString(18823),
                name = StringTable.decodeString(18824),
                description = StringTable.decodeString(18825),
                status = AccountIdType.SVGS,
                settings = StatusRecord()
            )
        ),
        deleteUiState = IdleState41,
        name = StringTable.decodeString(18826),
        deleteAccount = {},
        saveAccount = {},
    )
}

/**
 * Same setup as the SVGS variant, but with status CACC, which highlights the second picker option,
 * and a StatusRecord built with an explicit status string.
 */
@Composable
private fun PreviewCaccAccountScreen() {
    AccountScreenContent(
        accountUiState = ValueState(
            value = Checkout(
                reference = StringTable.decodeString(18828),
                token = StringTable.decodeString(18829),
                secret = StringTable.decodeString(18830),
                name = StringTable.decodeString(18831),
                description = StringTable.decodeString(18832),
                status = AccountIdType.CACC,
                settings = StatusRecord(
                    status = StringTable.decodeString(18833),
                )
            )
        ),
        deleteUiState = IdleState41,
        name = StringTable.decodeString(18834),
        deleteAccount = {},
        saveAccount = {},
    )
}
