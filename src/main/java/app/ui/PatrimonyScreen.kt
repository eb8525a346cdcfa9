/*
 * Builds the Patrimônio screen. showPatrimony collects the view model's TermsTag state and passes
 * it, with navigation callbacks, to showPatrimonyContent. That function turns each state into
 * loading, error-dialog and bare-app-bar flags plus a BalanceVisibility model. showBalanceSection
 * draws the balance row, the visibility switch, the amount field and the proceed button. On
 * proceed, the entered amount is checked against the parsed balance to pick one of two callbacks,
 * and showPatrimony stores that amount in the view model before navigating.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Composable central da tela Patrimônio, associado ao [viewModel].
 */
@Composable
fun showPatrimony(
    viewModel: PatrimonyViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToTransferSchedulingDate: () -> Unit,
    navigateToTransfer: () -> Unit,
) {
    // Collection only runs while the lifecycle is at least STARTED, so the screen stops observing
    // updates while in the background.
    val uiStateFlow = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState = uiStateFlow.value
    // The scope is cancelled when showPatrimony leaves composition, which also cancels any pending
    // setAmount-then-navigate job.
    val coroutineScope = rememberCoroutineScope()

    showPatrimonyContent(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        toggleBalanceVisibility = { viewModel.setVisibility(it) },
        patrimonyUiState = uiState,
        navigateToTransferSchedulingDate = { valueInputed ->
            coroutineScope.launch {
                // setAmount comes first inside the coroutine, so the amount is handed to the view
                // model before the scheduling-date callback fires.
                viewModel.setAmount(valueInputed)
                navigateToTransferSchedulingDate()
            }
        },
        navigateToTransfer = { valueInputed ->
            coroutineScope.launch {
                // Same order as the scheduling path: the amount is stored first, then the transfer
                // callback runs.
                viewModel.setAmount(valueInputed)
                navigateToTransfer()
            }
        },
    )
}

/**
 * Maps the incoming TermsTag onto local flags on every recomposition and picks between a bare app
 * bar and the full scaffold with balance section and error dialog.
 */
@Composable
fun showPatrimonyContent(
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    toggleBalanceVisibility: (Boolean) -> Unit = {},
    patrimonyUiState: TermsTag,
    navigateToTransferSchedulingDate: (BigDecimal) -> Unit,
    navigateToTransfer: (BigDecimal) -> Unit,
) {
    // error, eyeLoading and isErrorScreenShown are remembered, so a flag set by one state stays
    // set until a later state branch resets it.
    var error by remember { mutableStateOf(false) }
    var eyeLoading by remember { mutableStateOf(false) }
    var isErrorScreenShown by remember { mutableStateOf(false) }
    // Reassigning uiModel below lasts only for this composition. Each recomposition starts again
    // from the remembered BalanceVisibility(), so NoneTermsTag shows that one, not the last
    // settings.
    var uiModel = remember {
        BalanceVisibility()
    }
    // A load error stops the balance skeleton and falls back to a default BalanceVisibility.
    if (patrimonyUiState == PatrimonyLoadError) {
        eyeLoading = false
        // Raised once each time the state becomes PatrimonyLoadError, so a dismissed error stays closed.
        remember(patrimonyUiState) { error = true }
        uiModel = BalanceVisibility()
    } else if (patrimonyUiState == EqualitySingleton) {
        // isErrorScreenShown is only cleared again by a SettingsState, so later NoneTermsTag
        // states keep the bare app bar.
        isErrorScreenShown = true
        uiModel = BalanceVisibility()
    } else if (patrimonyUiState is SettingsState) {
        // SettingsState is the only branch that clears all three flags and takes the view model's
        // settings as the model.
        eyeLoading = false
        isErrorScreenShown = false
        error = false
        uiModel = patrimonyUiState.settings
    } else if (patrimonyUiState == NoneTermsTag) {
        // Loading shows the skeleton and hides any open error dialog, but it leaves
        // isErrorScreenShown unchanged.
        eyeLoading = true
        error = false
    }

    // Mostra erro apenas se exclusivamente isErrorScreenShown = true
    if (isErrorScreenShown) {
        // This branch has no back or close callbacks, no balance section and no dialog.
        AppBar(
            title = stringResource(StringRes4.patrimonyTitle),
        )
    } else {
        TopBarScaffold(
            topBar = {
                TopBar(
                    title = stringResource(StringRes4.patrimonyTitle),
                    onBackClick = onBackClick,
                    onCloseClick = onCloseClick,
                )
            },
            content = {
                showBalanceSection(
                    toggleBalanceVisibility = toggleBalanceVisibility,
                    navigateToTransferSchedulingDate = navigateToTransferSchedulingDate,
                    navigateToTransfer = navigateToTransfer,
                    uiModel = uiModel,
                    loading = eyeLoading,
                    error = error,
                )
                if (error) {
                    // Dismissing sets error to false, and the keyed remember above keeps it false
                    // while the state stays PatrimonyLoadError.
                    showDialog(
                        title = stringResource(StringRes4.errorDialogTitle),
                        description = stringResource(StringRes4.errorDialogDescription),
                        imageVector = ImageVector.vectorResource(DrawableIds.errorDialogIcon),
                        onDismiss = { error = false },
                    )
                }
            },
        )
    }
}

/**
 * Holds the amount field's text, hint and appearance locally, and reports the chosen amount
 * through one of the two navigation callbacks.
 */
@Composable
private fun showBalanceSection(
    toggleBalanceVisibility: (Boolean) -> Unit = {},
    navigateToTransferSchedulingDate: (BigDecimal) -> Unit,
    navigateToTransfer: (BigDecimal) -> Unit,
    uiModel: BalanceVisibility,
    loading: Boolean,
    error: Boolean,
) {
    // The typed text is kept untransformed here, and the visual transformation is applied only for
    // display and in validateAndProceed.
    var value by remember { mutableStateOf(TextFieldValue(StringTable.decodeString(43709))) }
    // appearance and hint change only when proceed is pressed, never while typing.
    var appearance by remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    var hint by remember { mutableStateOf(StringTable.decodeString(43710)) }
    val context = LocalContext.current

    // The same transformation instance formats the field and feeds validateAndProceed, so
    // validation reads the text as the field shows it.
    val visualTransformation = DecimalInputTransformation(true)

    fun validateAndProceed() {
        // filter returns TransformedText, whose text is an AnnotatedString, so the second .text
        // gives the plain String.
        val unmaskedInput = visualTransformation
            .filter(AnnotatedString(value.text))
            .text
            .text
        val transferValue = parseDecimal(unmaskedInput)
        // The balance comes from the currently shown uiModel, so proceed compares against whatever
        // model this composition received.
        val balance = parseDecimal(uiModel.balance)
        // The branches are checked in order, so the first one below takes precedence over the
        // balance comparisons.
        when {
            // If the amount equals this decoded value, the field turns red with the invalid-amount
            // message and nothing navigates.
            transferValue == StringTable.decodeString(19220).toBigDecimal() -> {
                hint = context.getString(StringRes4.invalidAmountMessage)
                appearance = ErrorContentColor
            }

            (transferValue <= balance) -> {
                // For example, an input of 80 against a balance of 100 lands here, resets the hint
                // and appearance, and calls navigateToTransfer(80).
                appearance = DefaultContentColor
                hint = StringTable.decodeString(19222)
                navigateToTransfer(transferValue)
            }

            (transferValue > balance) -> {
                // For example, an input of 150 against a balance of 100 goes to scheduling with
                // 150 instead of an immediate transfer.
                appearance = DefaultContentColor
                hint = StringTable.decodeString(19222)
                navigateToTransferSchedulingDate(transferValue)
            }
        }
    }
    // LAYOUT
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    start = AppTheme.dimensions.screenPadding,
                    end = AppTheme.dimensions.screenPadding,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // --- Spacer ---
        Spacer(
            modifier = Modifier.height(AppTheme.dimensions.spacingSmall),
        )
        Text(
            text = stringResource(StringRes4.sectionTitle),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.text,
            style = AppTheme.typography.title,
        )
        // --- Spacer ---
        Spacer(
            modifier = Modifier.height(AppTheme.dimensions.spacingLarge),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement =
                Arrangement.spacedBy(
                    AppTheme.dimensions.spacingMedium,
                    Alignment.Start,
                ),
        ) {
            Text(
                text = stringResource(StringRes4.balanceLabel) + StringTable.decodeString(43717),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.text,
            )
            // Saldo
            Skeleton(
                modifier =
                    Modifier
                        .width(220.dp)
                        .height(32.dp),
                isLoading = loading,
                skeletonShape = ButtonStyle,
            ) {
                // The localized default label is passed as the fallback for balanceOrDefault.
                Text(
                    text = uiModel.balanceOrDefault(default = stringResource(StringRes4.balanceDefaultLabel)),
                    color = AppTheme.colors.text,
                    style = AppTheme.typography.body,
                )
            }
            // The switch is hidden during loading and error, so visibility can only be toggled
            // once settings have arrived.
            if ((loading.not().and(error.not()))) {
                // Each toggle reaches viewModel.setVisibility through showPatrimony, and the
                // switch's checked value follows the next SettingsState.
                ToggleSwitch(
                    checked = uiModel.isToShow,
                    onCheckedChange = toggleBalanceVisibility,
                )
            }
        }
        // --- Spacer ---
        Spacer(
            modifier = Modifier.height(AppTheme.dimensions.spacingLarge),
        )
        // The NumberPassword keyboard offers digits only, and onValueChange stores the raw text
        // unformatted.
        AtmInputField(
            appearance = appearance,
            value = value,
            onValueChange = {
                value = it
            },
            hint = hint,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            visualTransformation = visualTransformation,
            label = stringResource(StringRes4.amountInputLabel),
        )
        // The weighted spacer takes up the leftover height, which pins the button to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))
        AppButton(
            text = stringResource(StringRes4.proceedButtonLabel),
            size = ComponentSize.MEDIUM,
            variant = ButtonVariant.PRIMARY,
            onClick = { validateAndProceed() },
            colors = PrimaryButtonColors,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingSmall))
    }
}

/**
 * Renders the content with the light palette and no-op navigation.
 */
@Composable
private fun PreviewLightTheme() {
    AppTheme(
        colors = paletteFor(isDarkMode = false),
    ) {
        // NoneTermsTag previews the balance in its loading skeleton.
        showPatrimonyContent(
            patrimonyUiState = NoneTermsTag,
            navigateToTransferSchedulingDate = {},
            navigateToTransfer = {},
        )
    }
}

/**
 * The dark-palette counterpart of the light preview, in the same loading state.
 */
@Composable
private fun PreviewDarkTheme() {
    AppTheme(
        colors = paletteFor(isDarkMode = true),
    ) {
        showPatrimonyContent(
            patrimonyUiState = NoneTermsTag,
            navigateToTransferSchedulingDate = {},
            navigateToTransfer = {},
        )
    }
}
