/*
 * Shows a screen for changing a PIX limit and submits the new amount after a token check.
 * PixLimitScreen collects the view model's state. When the user confirms an amount, it stores that
 * amount, launches a token activity, and on success submits the stored amount with the returned
 * token. PixLimitStateContent draws the top bar and the input column, then adds a message or
 * status view chosen by the state's type. PeriodLimitValueText keeps the field text, hint and
 * appearance in remembered state and checks the amount when the button is clicked.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import org.koin.androidx.compose.koinViewModel
import java.math.BigDecimal

private val emptyTagA: String? = null
private val emptyTagB: String? = null

// Registers this file's class with the string table.
private val staticInit = StringTable.decodeString(object {}.javaClass.enclosingClass, 587)

@Composable
fun PixLimitScreen(
    viewModel: PaymentViewModel = koinViewModel(),
    navigator: AppNavigator,
    onCloseClick: () -> Unit,
    onEndClick: () -> Unit = {}
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Carries the confirmed amount from the click to the later activity result; it stays null
    // until requestChangeLimit runs, and the success callback does nothing while it is null.
    var amountValue by remember { mutableStateOf<BigDecimal?>(null) }

    // The success callback pairs the returned token with the amount stored before launch, so the
    // amount must be set before the intent starts.
    val startForResult = rememberStringResultLauncher(
        success = { token -> amountValue?.let { viewModel.submitPayment(it, token) } },
        error = { TokenValidationResult(isCanceled = true) }
    )

    PixLimitStateContent(
        state = uiState,
        periodTitle = stringResource(viewModel.getPrimaryLabelRes()),
        periodText = viewModel.getSecondaryLabelRes(),
        onCloseClick = onCloseClick,
        onEndClick = { onEndClick() },
        requestChangeLimit = {
            amountValue = it
            val intent = navigator.createActivityIntent(context, TokenActivityFactory::class)
            if (intent != null) {
                // The CameFrom.PIX extra tells the token activity which flow started it; the key
                // comes from the string table.
                intent.putExtra(StringTable.decodeString(41368), CameFrom.PIX)
                startForResult.launch(intent)
            }
        }
    )
}

@Composable
fun PixLimitStateContent(
    state: ScreenEffect,
    periodTitle: String,
    @StringRes periodText: Int,
    onCloseClick: () -> Unit = {},
    onEndClick: () -> Unit = {},
    requestChangeLimit: (BigDecimal) -> Unit = {}
) {
    TopBarScaffold(
        {
            TopBar(title = periodTitle, onCloseClick = { onCloseClick() })
        }
    ) {
        Column(
            Modifier.padding(
                start = LocalAccessors.currentDimensions.screenMargin,
                end = LocalAccessors.currentDimensions.screenMargin
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PeriodLimitValueText(periodText, requestChangeLimit)
        }
    }
    // This is evaluated after the scaffold, so a message or status view is drawn after the form;
    // NoneState and any unlisted state add nothing.
    when (state) {
        is NoneState -> {}
        is BankAccountSelected -> {
            showMessageScreen(
                imageHeader = R.drawable.message_icon,
                title = state.value.title,
                body = state.value.description,
                primaryButtonText = stringResource(R.string.finish_button),
                primaryButtonAction = { onEndClick() }
            )
        }
        is EmptyState -> {
            showStatus(DefaultTexts)
        }
        else -> {}
    }
}

@Composable
private fun PeriodLimitValueText(
    @StringRes periodText: Int,
    requestChangeLimit: (BigDecimal) -> Unit = {}
) {
    // Text, hint and appearance are remembered across recompositions and change only through
    // typing or the confirm handler.
    val value = remember { mutableStateOf(TextFieldValue(StringTable.decodeString(17114))) }
    val appearance = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    val hint = remember { mutableStateOf(StringTable.decodeString(17115)) }
    val context = LocalContext.current
    // The same transformation instance both formats the field and is reused on click to produce
    // the text that gets parsed, so the parsed amount follows the displayed format.
    val visualTransformation = DecimalInputTransformation(true)
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(LocalAccessors.currentDimensions.screenMargin))
        Text(
            stringResource(periodText),
            color = LocalAccessors.currentSession.textPrimary,
            style = LocalAccessors.currentColors.body
        )
        Spacer(Modifier.height(LocalAccessors.currentDimensions.fieldSpacing))
        AtmInputField(
            appearance = appearance.value,
            value = value.value,
            hint = hint.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            visualTransformation = visualTransformation,
            label = stringResource(R.string.amount_label),
            onValueChange = { value.value = it }
        )
        // The weighted spacer takes the leftover height, which pushes the confirm button to the
        // bottom of the column.
        Spacer(Modifier.weight(1f))
        AppButton(
            text = stringResource(R.string.confirm_button),
            variant = ButtonVariant.PRIMARY,
            size = ButtonSize.MEDIUM,
            style = PrimaryButtonColors,
            onClick = {
                // The amount is read from the transformed field text, not the raw input
                val decimal = parseAmount(
                    visualTransformation.filter(AnnotatedString(value.value.text)).text.text
                )
                if (decimal == BigDecimal(StringTable.decodeString(26085))) {
                    hint.value = context.getString(R.string.invalid_amount_hint)
                    appearance.value = ThemeColorProvider
                } else {
                    appearance.value = DefaultContentColor
                    hint.value = StringTable.decodeString(26087)
                    requestChangeLimit(decimal)
                }
            }
        )
        Spacer(Modifier.height(LocalAccessors.currentDimensions.screenMargin))
    }
}

@Preview
@Composable
private fun PixLimitPreview() {
    PreviewContainer(appColors(false)) {
        // Only the required callbacks and a DefaultNavigator are given; the view model falls back
        // to the koinViewModel default.
        PixLimitScreen(onCloseClick = {}, navigator = DefaultNavigator())
    }
}
