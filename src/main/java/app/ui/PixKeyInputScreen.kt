/*
 * Lets the user type a key for a Pix lookup, validate it, and start a search whose result drives
 * the screen. showScreen collects the view model's state and passes showContent a callback that
 * starts the search in a coroutine. showContent holds the field's text, colour and hint as state
 * and passes them down, so buildInputForm and the field composables read and write the same
 * values. A button press validates the text and either shows the validator's hint or starts the
 * search. The state that comes back then shows an error dialog, shows a loading screen, or
 * navigates on.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Keeps all screen-level UI state in remember, so it lasts across recompositions but is lost when
 * this composable leaves composition. value, appearance and hint are passed down as MutableState
 * so the form and the field can change them in place.
 */
@Composable
fun showContent(
    pixInformationState: ContentMarker,
    inputKeyType: String,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onButtonClick: (String) -> Unit,
    navigateToTransferReceiverData: () -> Unit
) {
    val context = LocalContext.current

    // Shared by the field's onValueChange and the button's validator; both read and write this one
    // state object.
    val value = remember {
        mutableStateOf(
            TextFieldValue(
                text = HiddenStrings.decodeString(49210)
            )
        )
    }
    // Starts as DefaultContentColor; only a failed validation in buildInputForm changes it, and
    // the next button press resets it.
    val appearance = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    val hint =
        remember { mutableStateOf(HiddenStrings.decodeString(49211)) }

    // Set true only by the ResultHolder effect; cleared when the dialog is dismissed or when the
    // loading state arrives.
    var showToastError by remember { mutableStateOf(false) }

    var toastTitle by
        remember { mutableStateOf(HiddenStrings.decodeString(49211)) }
    var toastDescription by remember {
        mutableStateOf(
            HiddenStrings.decodeString(49211)
        )
    }

    // The two lambdas wrap the callbacks so TopBar gets fresh function values that call whatever
    // onBackClick and onCloseClick were passed.
    TopBarScaffold(
        {
            TopBar(
                title = stringResource(StringRes4.screenTitle),
                onBackClick = { onBackClick() },
                onCloseClick = { onCloseClick() }
            )
        }
    ) {
        buildInputForm(
            inputKeyType = inputKeyType,
            value = value,
            appearance = appearance,
            hint = hint,
            context = context,
            onButtonClick = onButtonClick
        )
        // This runs during composition; opening the dialog and navigating run as effects, once per
        // state.
        when (pixInformationState) {
            // No reaction to this state; only the form is shown.
            Sentinel2 -> {}
            is ResultHolder -> {
                // A null title falls back to the defaultErrorTitle string resource.
                val title = pixInformationState.value.title
                toastTitle = title
                    ?: stringResource(StringRes4.defaultErrorTitle)
                // If target is null, or its description is null, the toast falls back to the
                // defaultErrorDescription resource.
                val description = pixInformationState.value.target?.getDescriptionText()
                toastDescription = description
                    ?: stringResource(StringRes4.defaultErrorDescription)
                // Keyed on the state value, so the dialog opens once per new ResultHolder. After
                // the user dismisses it, a recomposition with the same value does not restart the
                // effect, so the dialog stays closed.
                LaunchedEffect(pixInformationState) {
                    showToastError = true
                }
            }
            // A new search hides any dialog still open and emits the loading screen after the
            // form.
            PixKeySearchLoading -> {
                showToastError = false
                LoadingScreens.fullScreenBackground()
            }
            NoneParams -> {
                // Keyed on the state value, so navigation fires once when this state arrives.
                // Later recompositions with the same value do not navigate again.
                LaunchedEffect(pixInformationState) {
                    navigateToTransferReceiverData()
                }
            }
            else -> {}
        }

        // Dialog
        if (showToastError) {
            // Loaded only while the dialog is shown, as the resource lookup sits inside the if.
            val errorIcon = ImageVector.vectorResource(DrawableIds.errorIcon)
            showDialog(
                title = toastTitle,
                description = toastDescription,
                imageVector = errorIcon,
                onDismiss = { showToastError = false }
            )
        }
    }
}

/**
 * Lays the form out top to bottom and runs validation when the button is pressed. The search
 * callback is reached only through the button and only for input that passes validation.
 */
@Composable
private fun buildInputForm(
    inputKeyType: String,
    value: MutableState<TextFieldValue>,
    appearance: MutableState<ThemeColor>,
    hint: MutableState<String>,
    context: Context,
    onButtonClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = ThemeAccessors.dimensions.screenPadding,
                end = ThemeAccessors.dimensions.screenPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(ThemeAccessors.dimensions.spacing))

        Text(
            text = stringResource(id = StringRes4.inputHeader),
            modifier = Modifier.fillMaxWidth(),
            color = ThemeAccessors.colors.textColor,
            style = ThemeAccessors.typography.textStyle
        )

        Spacer(modifier = Modifier.height(ThemeAccessors.dimensions.largeSpacing))

        // text field
        showInputStep(
            inputKeyType = inputKeyType,
            value = value,
            appearance = appearance,
            hint = hint
        )

        // Takes all leftover height in the Column, which pushes the button and the final spacer to
        // the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // On click, the hint and colour are reset first, so an error from an earlier press does
        // not linger once the input passes.
        AppButton(
            text = stringResource(StringRes4.buttonLabel),
            size = ComponentSize.MEDIUM,
            variant = ButtonVariant.PRIMARY,
            colors = DefaultButtonColors,
            onClick = {
                hint.value =
                    HiddenStrings.decodeString(18722)
                appearance.value = DefaultContentColor
                val validatorResult =
                    InputValidator.validate(
                        context,
                        value.value.text,
                        inputKeyType
                    )
                if (!validatorResult.enabled) {
                    // A failed check shows the validator's own label and colour under the field,
                    // and no search is started.
                    hint.value = validatorResult.label
                    appearance.value = validatorResult.config
                } else {
                    // Receives the raw field text; in showScreen this launches viewModel.search.
                    onButtonClick(
                        value.value.text
                    )
                }
            }
        )

        Spacer(modifier = Modifier.height(ThemeAccessors.dimensions.spacing))
    }
}

/**
 * Chooses one of four field variants by comparing inputKeyType with decoded string constants. A
 * type that matches none of them renders no field, but the button still validates the empty state.
 */
@Composable
private fun showInputStep(
    inputKeyType: String,
    value: MutableState<TextFieldValue>,
    appearance: MutableState<ThemeColor>,
    hint: MutableState<String>
) {
    when (inputKeyType) {
        HiddenStrings.decodeString(49222) -> {
            renderTextField(
                value = value,
                appearance = appearance,
                hint = hint
            )
        }

        HiddenStrings.decodeString(49221) -> {
            renderPlainField(
                value = value,
                appearance = appearance,
                hint = hint
            )
        }

        HiddenStrings.decodeString(49220) -> {
            renderOptionalField(
                value = value,
                appearance = appearance,
                hint = hint
            )
        }

        HiddenStrings.decodeString(49219) -> {
            renderPasswordField(
                value = value,
                appearance = appearance,
                hint = hint
            )
        }

        else -> {}
    }
}

/**
 * Shows the field with a password keyboard, and its mask is worked out again from the text on each
 * edit.
 */
@Composable
private fun renderPasswordField(
    value: MutableState<TextFieldValue>,
    appearance: MutableState<ThemeColor>,
    hint: MutableState<String>
) {
    // Starts as null, so no mask is applied until the first change. On every edit it is set from
    // the new text before the value state is updated.
    val mask = remember { mutableStateOf<KeyboardConfig?>(null) }
    AtmInputField(
        appearance = appearance.value,
        value = value.value,
        onValueChange = {
            mask.value = InputValidator.documentValidatorFor(
                it.text
            )
            value.value = it
        },
        placeholder = stringResource(StringRes4.passwordPlaceholder),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password
        ),
        hint = hint.value,
        mask = mask.value
    )
}

/**
 * Always applies CodeInputType(9) as the mask, whatever the text.
 */
@Composable
private fun renderOptionalField(
    value: MutableState<TextFieldValue>,
    appearance: MutableState<ThemeColor>,
    hint: MutableState<String>
) {
    AtmInputField(
        appearance = appearance.value,
        value = value.value,
        onValueChange = {
            value.value = it
        },
        placeholder = stringResource(StringRes4.optionalPlaceholder),
        hint = hint.value,
        mask = CodeInputType(9)
    )
}

/**
 * Shows the field with the plainPlaceholder text and no mask or keyboard options.
 */
@Composable
private fun renderPlainField(
    value: MutableState<TextFieldValue>,
    appearance: MutableState<ThemeColor>,
    hint: MutableState<String>
) {
    AtmInputField(
        appearance = appearance.value,
        value = value.value,
        onValueChange = { value.value = it },
        placeholder = stringResource(StringRes4.plainPlaceholder),
        hint = hint.value
    )
}

/**
 * Same as renderPlainField but with the textPlaceholder text.
 */
@Composable
private fun renderTextField(
    value: MutableState<TextFieldValue>,
    appearance: MutableState<ThemeColor>,
    hint: MutableState<String>
) {
    AtmInputField(
        appearance = appearance.value,
        value = value.value,
        onValueChange = { value.value = it },
        placeholder = stringResource(StringRes4.textPlaceholder),
        hint = hint.value
    )
}

/**
 * Renders inside AppTheme with the palette from paletteFor(false).
 */
@Preview
@Composable
fun showLightPreview() {
    AppTheme(
        colors = PaletteLocals.paletteFor(false)
    ) { SignupComposables3.formComposable() }
}

/**
 * Renders inside AppTheme with the palette from paletteFor(true).
 */
@Preview
@Composable
fun showDarkPreview() {
    AppTheme(
        colors = PaletteLocals.paletteFor(true)
    ) { SignupComposables3.previewComposable() }
}

/**
 * Links the view model to the UI. The view model is obtained from Koin by default, which lets
 * callers pass their own.
 */
@Composable
fun showScreen(
    viewModel: PixKeyInputViewModel = koinViewModel(),
    inputKeyType: String,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToTransferReceiverData: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted while the app is in the background reaches the screen on return.
    val pixInformationState by
        viewModel.state.collectAsStateWithLifecycle()
    // This scope is cancelled when showScreen leaves composition, which also cancels any search
    // still running in it.
    val coroutineScope = rememberCoroutineScope()

    // The trailing Unit drops the Job returned by launch, so the lambda fits the (String) -> Unit
    // type of onButtonClick. Each press launches a separate coroutine.
    val search = { key: String ->
        coroutineScope.launch {
            viewModel.search(key)
        }
        Unit
    }

    showContent(
        pixInformationState = pixInformationState,
        inputKeyType = inputKeyType,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onButtonClick = search,
        navigateToTransferReceiverData = { navigateToTransferReceiverData() }
    )
}
