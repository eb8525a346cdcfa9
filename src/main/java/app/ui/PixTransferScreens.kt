/*
 * Renders the PIX transfer summary and wires it to a Koin-provided Gateway. PixTransferScreen
 * collects the resume state and hands it to TransferResumeContent. TransferResumeContent shows a
 * loading, failure or summary view; the summary lets the user change the date and an optional
 * message before confirming. Confirming saves the date and message in PixTransferScreen and
 * launches the token activity, whose success callback passes the returned transferId with those
 * saved values to requestPix. Events from userEvents then move the summary between loading, error
 * and navigation to the proof screen, while TransferSummaryContent and TransferAmountRow only draw
 * values and report edits through callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Owns the values that must outlive the token activity round trip. The date and message chosen at
 * confirm time are kept here because the result callback that sends the request runs only after
 * the activity returns. The navigation lambdas are only passed through; the confirm action is the
 * one thing handled in this function.
 */
@Composable
fun PixTransferScreen(
    viewModel: Gateway = koinViewModel(),
    navigator: AppNavigator,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToAmountTransfer: () -> Unit,
    navigateToProofScreen: () -> Unit
) {
    // The Gateway is cast to LifecycleObserver so ObserveLifecycle can attach it to the current
    // lifecycle; if the implementation were not an observer the cast would throw.
    ObserveLifecycle(viewModel as LifecycleObserver, LocalLifecycleOwner.current.lifecycle)
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value, so uiState drives which branch of TransferResumeContent is
    // shown.
    val uiState by viewModel.resumeState().collectAsStateWithLifecycle()
    // Both parameters start from the same StringTable entry and are overwritten by the confirm
    // lambda before the token activity launches, so requestPix always receives the values from the
    // latest confirm tap.
    var selectedDateParam by remember { mutableStateOf(StringTable.decodeString(48798)) }
    var optionalMessageParam by remember { mutableStateOf(StringTable.decodeString(48798)) }
    val context = LocalContext.current

    // A returned transferId triggers the transfer request with the date and message saved just
    // before launch. A failed or cancelled token reports an ActionItem flagged enabled through setError.
    val startForResult = rememberStringResultLauncher(
        success = { transferId ->
            viewModel.requestPix(selectedDateParam, optionalMessageParam, transferId)
        },
        error = {
            viewModel.setError(
                ActionItem(
                    enabled = true
                )
            )
        }
    )

    // Arguments are positional, so their order must match TransferResumeContent's parameters,
    // where navigateToProofScreen precedes navigateToAmountTransfer.
    TransferResumeContent(
        uiState,
        viewModel.userEvents(),
        onBackClick,
        onCloseClick,
        navigateToProofScreen,
        navigateToAmountTransfer,
        { selectedDate: String, optionalMessage: String ->
            selectedDateParam = selectedDate
            // The values are stored before launching because the launcher's success callback reads
            // these remembered states, not the lambda arguments.
            optionalMessageParam = optionalMessage
            // If createActivityIntent returns null, ?.also skips the launch; the date and message
            // are still saved but no request is made.
            navigator.createActivityIntent(context, TokenActivityFactory::class)
                ?.also {
                    // Marks the intent with CameFrom.PIX under a StringTable key so the token
                    // activity knows which flow launched it.
                    it.putExtra(StringTable.decodeString(41368), CameFrom.PIX)
                    startForResult.launch(it)
                }
        }
    );
}

/**
 * Keeps no request logic of its own: it renders the given state, holds local UI state in remember,
 * and forwards the chosen date and message through sendTransaction. That local state resets if
 * this composable leaves composition.
 */
@Composable
fun TransferResumeContent(
    transferResumeUiState: TransferResumeUiState,
    userEvent: Flow<TradeMarker>,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    navigateToProofScreen: () -> Unit,
    navigateToAmountTransfer: () -> Unit,
    sendTransaction: (String, String) -> Unit
) {
    // optionalMessage and selectedDate start from the same StringTable entry; selectedDate is
    // later replaced by the summary's transactionDate.
    var optionalMessage by remember { mutableStateOf(StringTable.decodeString(48807)) }
    var isButtonEnabled by remember { mutableStateOf(false) }
    var selectedDate by remember { mutableStateOf(StringTable.decodeString(48807)) }
    // Kept as MutableState objects rather than delegates and read through .value; they live
    // outside the when, so their values persist if uiState switches branches and back.
    val isLoading = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight to fully expanded, and confirmValueChange
    // returning true accepts every state change, including dismissal by drag.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            true
        },
        skipHalfExpanded = true
    )
    // This flag controls whether MessageSheet is in composition at all; it is set before show() so
    // the sheet exists when the animation starts.
    var showBottomSheet by remember { mutableStateOf(false) }
    val showChangeMessageBottomSheet: () -> Unit = {
        coroutineScope.launch {
            showBottomSheet = true
            sheetState.show()
        }
    }
    // hide() runs in a coroutine, and the completion handler removes the sheet from composition
    // only once the animation has ended.
    val hideChangeMessageBottomSheet: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // Checked because the hide can be interrupted; if the sheet is still visible
            // afterwards it stays composed instead of vanishing mid-gesture.
            if (!sheetState.isVisible) {
                showBottomSheet = false
            }
        }
    }

    // Only the Loading, Failed and TransactionSummary states render something; any other state
    // falls to the empty else branch.
    when (transferResumeUiState) {
        TransferResumeLoading -> {
            LoadingScreen(stringResource(StringRes4.transferTitle))
        }

        is TransferResumeFailed -> {
            // Title and subtitle from the failure value are used when present, otherwise the
            // resume fallbacks; the single button closes the flow.
            ErrorMessageScreen(
                stringResource(StringRes4.transferTitle),
                ComposeDimens.messageImage,
                transferResumeUiState.value.title ?: stringResource(StringRes4.resumeMessageFallback),
                transferResumeUiState.value.subtitle ?: stringResource(StringRes4.resumeDescriptionFallback),
                stringResource(StringRes4.messageButtonLabel),
                onAction = { onCloseClick() }
            )
        }

        is TransactionSummary -> {
            // The wrapped flow keys the LaunchedEffect below, so a new flow instance cancels the
            // old collection and starts a new one.
            val event = rememberFlowWithLifecycle(userEvent)
            // Holds the ActionItem from the last error event; it starts as a default ActionItem
            // and is shown only once isError is set.
            val error = remember { mutableStateOf(ActionItem()) }

            // Reacts to the one-off events emitted while the transfer is being sent
            LaunchedEffect(event) {
                event.collect {
                    when (it) {
                        // NoneOption marks the request as in progress, Finished clears it and
                        // navigates to the proof screen, and SingleValueHolder carries the
                        // ActionItem to show as the error.
                        NoneOption -> isLoading.value = true
                        ConnectionStates.Finished -> {
                            isLoading.value = false
                            navigateToProofScreen()
                        }

                        is SingleValueHolder -> {
                            isLoading.value = false
                            error.value = it.value
                            isError.value = true
                        }
                    }
                }
            }

            when {
                // Loading is checked first, so if both flags are true the loading screen wins over
                // the error screen.
                isLoading.value -> LoadingScreen(stringResource(StringRes4.transferTitle))
                // Same layout as the failure branch but with the error fallbacks; title and
                // subtitle come from the last SingleValueHolder event.
                isError.value -> ErrorMessageScreen(
                    stringResource(StringRes4.transferTitle),
                    ComposeDimens.messageImage,
                    error.value.title ?: stringResource(StringRes4.errorMessageFallback),
                    error.value.subtitle ?: stringResource(StringRes4.errorDescriptionFallback),
                    stringResource(StringRes4.messageButtonLabel),
                    onAction = { onCloseClick() }
                )

                else -> TopBarContentBottomSheetScaffold(
                    {
                        TopBar(
                            title = stringResource(StringRes4.transferTitle),
                            onBackClick = { onBackClick() },
                            onCloseClick = { onCloseClick() }
                        )
                    },
                    {
                        Column(
                            modifier = Modifier.padding(
                                start = AppThemeTokens.dimensions.spacingMedium,
                                end = AppThemeTokens.dimensions.spacingMedium
                            ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))
                            Text(
                                text = stringResource(StringRes4.resumeHeader),
                                style = AppThemeTokens.typography.headlineStyle,
                                color = AppThemeTokens.colors.onSurface
                            )
                            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingSmall))

                            // Set during composition, so the confirm button is enabled whenever
                            // this summary body composes.
                            isButtonEnabled = true
                            // The keyed remember runs its block on first composition and again
                            // only when transactionDate changes. A date picked by the user
                            // survives recompositions but is replaced if the state brings a new
                            // transactionDate.
                            remember(transferResumeUiState.transactionDate) {
                                selectedDate = transferResumeUiState.transactionDate
                            }
                            TransferSummaryContent(
                                name = transferResumeUiState.contactName,
                                amount = transferResumeUiState.amount,
                                transactionDate = selectedDate,
                                minimumSelectableDate = transferResumeUiState.minimumSelectableDate,
                                message = optionalMessage,
                                navigateToAmountTransfer = navigateToAmountTransfer,
                                updateTransactionDate = {
                                    selectedDate = it
                                },
                                showChangeMessageBottomSheet = showChangeMessageBottomSheet
                            )
                            // Takes the leftover vertical space so the confirm button is pushed
                            // below the summary.
                            Spacer(modifier = Modifier.weight(1f))
                            // On click it sends the current local date and message, which
                            // PixTransferScreen stores before asking for the token.
                            AppButton(
                                text = stringResource(StringRes4.confirmButtonLabel),
                                size = ButtonSize.MEDIUM,
                                variant = ButtonVariant.PRIMARY,
                                style = DefaultButtonStyle,
                                enabled = isButtonEnabled,
                                onClick = {
                                    sendTransaction(selectedDate, optionalMessage)
                                }
                            )
                            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))
                        }
                    },
                    {
                        // The edited message is saved before the hide starts, so the summary shows
                        // the new text while the sheet animates away.
                        if (showBottomSheet) {
                            MessageSheet(
                                message = optionalMessage,
                                sheetState = sheetState,
                                onContinueClick = {
                                    optionalMessage = it
                                    hideChangeMessageBottomSheet()
                                }
                            )
                        }
                    }
                )
            }
        }

        else -> {}
    }
}

/**
 * Emits its children without a layout of its own, so they stack inside the caller's Column. Date
 * picks go out through updateTransactionDate; the message changes only through the sheet that
 * showChangeMessageBottomSheet opens.
 */
@Composable
fun TransferSummaryContent(
    name: String,
    amount: String,
    transactionDate: String,
    minimumSelectableDate: String,
    message: String,
    navigateToAmountTransfer: () -> Unit,
    updateTransactionDate: (String) -> Unit,
    showChangeMessageBottomSheet: () -> Unit
) {
    Text(
        text = stringResource(StringRes4.nameLabel),
        style = AppThemeTokens.typography.titleStyle,
        color = AppThemeTokens.colors.onSurface
    )
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingExtraSmall))
    Text(
        text = name,
        style = AppThemeTokens.typography.bodyStyle,
        color = AppThemeTokens.colors.onSurfaceVariant
    )
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))
    TransferAmountRow(amount, onClick = navigateToAmountTransfer)
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))
    // The minimum date is passed through as the same string the state supplied, and each pick is
    // forwarded straight to the caller.
    DatePickerField(transactionDate, minimumSelectableDate, { updateTransactionDate(it) })
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppThemeTokens.dimensions.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppThemeTokens.dimensions.spacingExtraSmall)
        ) {
            // Builds the label from two 14sp spans: the medium-weight label followed by a
            // StringTable separator, then the suffix in regular weight.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            color = AppThemeTokens.colors.onSurface,
                            fontFamily = FontFamily(
                                Font(
                                    FontResources.medium,
                                    FontWeight.Medium
                                )
                            )
                        )
                    ) {
                        append(stringResource(StringRes4.messageLabel))
                        append(StringTable.decodeString(48830))
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(
                                Font(
                                    FontResources.regular,
                                    FontWeight.Normal
                                )
                            ),
                            color = AppThemeTokens.colors.onSurface
                        )
                    ) {
                        append(stringResource(StringRes4.messageLabelSuffix))
                    }
                }
            )

            // A blank message, including one of only spaces such as "  ", shows the placeholder
            // instead.
            Text(
                text = message.takeIf { it.isNotBlank() } ?: stringResource(StringRes4.messagePlaceholder),
                style = AppThemeTokens.typography.bodyStyle,
                color = AppThemeTokens.colors.onSurfaceVariant
            )
        }

        // The button keeps no state; it only asks the parent to open the message sheet.
        AppButton(
            text = stringResource(StringRes4.changeMessageButtonLabel),
            variant = ButtonVariant.TERTIARY,
            size = ButtonSize.SMALL,
            colors = WrapContentWidthDp,
            iconRight = ImageVector.vectorResource(AppDrawables.changeMessageIcon),
            onClick = {
                showChangeMessageBottomSheet.invoke()
            }
        )
    }

    // Two fixed title and text pairs follow, taken only from string resources.
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))
    Text(
        text = stringResource(StringRes4.firstInfoTitle),
        style = AppThemeTokens.typography.titleStyle,
        color = AppThemeTokens.colors.onSurface
    )
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingExtraSmall))
    Text(
        text = stringResource(StringRes4.firstInfoText),
        style = AppThemeTokens.typography.bodyStyle,
        color = AppThemeTokens.colors.onSurfaceVariant
    )
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingMedium))
    Text(
        text = stringResource(StringRes4.secondInfoTitle),
        style = AppThemeTokens.typography.titleStyle,
        color = AppThemeTokens.colors.onSurface
    )
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacingExtraSmall))
    Text(
        text = stringResource(StringRes4.secondInfoText),
        style = AppThemeTokens.typography.bodyStyle,
        color = AppThemeTokens.colors.onSurfaceVariant
    )
}

/**
 * Renders ComposeSamples2.firstSample inside AppTheme built from appThemeConfig(false).
 */
@AppPreviews
@Composable
fun PixTransferPreview() {
    AppTheme(appThemeConfig(false), content = ComposeSamples2.firstSample)
}


/**
 * Same theme as the first preview, rendering ComposeSamples2.secondSample instead.
 */
@AppPreviews
@Composable
fun PixTransferPreviewAlt() {
    AppTheme(appThemeConfig(false), content = ComposeSamples2.secondSample)
}

/** Reads and writes the states of the PIX transfer screen that its actions share. */
internal object PixTransferScreens {
    /**
     * Each helper reads or writes the value of the MutableState it is given, so a write recomposes
     * whatever reads that state.
     */
    fun getTransactionDate(selectedDate: MutableState<String>): String = selectedDate.value

    fun setTransactionDate(selectedDate: MutableState<String>, value: String) {
        selectedDate.value = value
    }

    fun getMessageText(optionalMessage: MutableState<String>): String = optionalMessage.value

    fun setTextState(optionalMessage: MutableState<String>, value: String) {
        optionalMessage.value = value
    }

    /**
     * Writes the given Boolean into the passed state, in the same way the text setters do for
     * strings.
     */
    fun setBooleanStateAlt(showBottomSheet: MutableState<Boolean>, value: Boolean) {
        showBottomSheet.value = value
    }
}

/** The amount of the transfer under its label, with a button that goes back to change it. */
@Composable
fun TransferAmountRow(amount: String, onClick: () -> Unit) {
    // The weighted column takes the width left after the edit button, so long amounts wrap instead
    // of pushing the button off screen.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.amountLabel),
                style = AppThemeTokens.typography.titleStyle,
                color = AppThemeTokens.colors.onSurface
            )
            Text(
                text = amount,
                style = AppThemeTokens.typography.bodyStyle,
                color = AppThemeTokens.colors.onSurfaceVariant
            )
        }
        AppButton(
            text = stringResource(R.string.editAmount),
            variant = ButtonVariant.TERTIARY,
            size = ButtonSize.SMALL,
            colors = WrapContentWidthDp,
            onClick = onClick
        )
    }
}
