/*
 * Drives a code verification flow in Compose. On entry, VerificationScreen launches a token
 * activity, passes the string it returns to viewModel.requestEmbed, and shows a generic status
 * with a retry if that activity reports an error. VerificationContent reacts to the view model's
 * send state with a toast and the input section. It owns a 30-second countdown whose
 * MutableLongState and MutableState flag are shared with CodeInputSection and ResendTimerSection.
 * CodeInputSection submits the code once six characters are typed and maps the validation state to
 * a hint, a background or the resume status; ResendTimerSection resets the countdown and
 * relaunches the token activity.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun VerificationScreen(
    verificationScreenType: String,
    navigator: AppNavigator,
    sendTo: String,
    viewModel: CardSettingsViewModel = koinViewModel(),
    navigateToKeysScreen: () -> Unit,
    navigateToReceivePix: () -> Unit,
    onCloseClick: () -> Unit
) {

    // Both view model flows are collected with lifecycle awareness; sendCodeStates drives the
    // toast and input visibility, validateCodeStates drives the hint and loading handling inside
    // CodeInputSection.
    val sendCodeStates by viewModel.state.collectAsStateWithLifecycle()
    val validateCodeStates by viewModel.result.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Set by the launcher's error callback and cleared by the retry button; while true, the
    // generic status replaces all other content.
    var isGenericErrorEmbedToken by remember {
        mutableStateOf(false)
    }
    // The success callback forwards the returned string, together with the screen type and
    // destination, to requestEmbed; nothing else in this screen consumes that string.
    val startForResult = rememberStringResultLauncher(
        success = { responseResultEmbedToken ->
            viewModel.requestEmbed(
                verificationScreenType,
                sendTo,
                responseResultEmbedToken
            )
        },
        error = {
            isGenericErrorEmbedToken = true
        }
    )


    // Kept as a lambda so the first launch, the error retry and the resend button all build the
    // intent the same way, with the CameFrom.PIX extra under the key read from StringTable.
    val startForResultTokenActivity = {
        navigator.createActivityIntent(context, TokenActivityFactory::class).let { intent ->
            intent.putExtra(
                StringTable.decodeString(41368),
                CameFrom.PIX
            )

            startForResult.launch(intent)
        }
    }

    // Keyed on Unit, so the token activity is launched once when the screen enters composition;
    // recompositions do not launch it again.
    LaunchedEffect(Unit) {
        startForResultTokenActivity()
    }

    if (isGenericErrorEmbedToken) {
        showStatus(
            statusGenericType = DefaultTexts,
            primaryButtonAction = {
                startForResultTokenActivity()
                isGenericErrorEmbedToken = false
            },
        )
    } else {
        // Resolves the screen type string into the TitleBlock whose title, description and footer
        // texts CodeInputSection renders.
        val titles = OrderSideStrings.stringsFor(verificationScreenType)
        VerificationContent(
            sendCodeState = sendCodeStates,
            validateCodeState = validateCodeStates,
            verificationScreenType = titles,
            sendTo = sendTo,
            onCloseClick = onCloseClick,
            onResendCode = {
                startForResultTokenActivity()
            },
            onValidateCode = { code ->
                coroutineScope.launch {
                    // Waits one second before submitting; because the coroutine belongs to
                    // rememberCoroutineScope, leaving the screen within that second cancels the
                    // submission, and each six-character entry launches its own coroutine.
                    delay(1000)
                    viewModel.submitValue(verificationScreenType, sendTo, code)
                }
            },
            navigateToKeysScreen = navigateToKeysScreen,
            navigateToReceivePix = navigateToReceivePix,
        )
    }

}

/**
 * Main content of the verification screen
 */
@Composable
fun VerificationContent(
    sendCodeState: CardSettingsErrorState,
    validateCodeState: CardSettingsResultState,
    verificationScreenType: TitleBlock,
    sendTo: String,
    onCloseClick: () -> Unit,
    onResendCode: () -> Unit,
    onValidateCode: (String) -> Unit,
    navigateToKeysScreen: () -> Unit,
    navigateToReceivePix: () -> Unit,
) {

    // Countdown in milliseconds, shared by reference with ResendTimerSection so a resend there
    // restarts the effect below; 30_000L gives 30 one-second ticks.
    val currentTime = remember { mutableLongStateOf(30_000L) }
    // True while counting; the effect below sets it to false at zero, which enables the resend
    // button and hides the timer row.
    val isTimerRunning = remember { mutableStateOf(true) }
    var showResumeScreen by remember { mutableStateOf(false) }
    var showToast by remember { mutableStateOf(false) }
    // Both toast texts start from the same decoded value and are overwritten by the send state
    // branches before the toast can be shown.
    var titleToast by remember { mutableStateOf(HiddenStrings.decodeString(40133)) }
    var descriptionToast by remember { mutableStateOf(HiddenStrings.decodeString(40133)) }
    // Read-only delegate, so every toast from this screen uses MediaIcons.checkCircle.
    val iconToast by remember { mutableIntStateOf(MediaIcons.checkCircle) }

    // Timer effect: one tick per run, the changed keys restart it
    LaunchedEffect(currentTime.longValue, isTimerRunning.value) {
        // Each run sleeps one second and lowers the value, which changes the effect key and starts
        // the next run. Example: 1_000 drops to 0, and the following run takes the else branch and
        // stops the timer.
        if (currentTime.longValue > 0 && isTimerRunning.value) {
            delay(1000)
            currentTime.longValue -= 1000
        } else {
            isTimerRunning.value = false
        }
    }

    TopBarScaffold(
        topBar = {
            TopBar(
                title = stringResource(StringRes.title_pix_screen),
                onCloseClick = onCloseClick
            )
        },
        content = {
            when (sendCodeState) {
                is CardSettingsErrorState.None -> {
                    // With no send result yet, any toast is hidden and only fullScreenBackground
                    // is drawn; the input section below is skipped for this state.
                    showToast = false
                    fullScreenBackground()
                }

                is CardSettingsErrorState.Nickname -> {
                    titleToast = stringResource(StringRes.text_success)
                    descriptionToast = stringResource(StringRes.text_code_generation_success)

                    // Keyed on the state object, so the toast opens once per new send result;
                    // later recompositions with the same state do not reopen it after dismissal.
                    LaunchedEffect(sendCodeState) { showToast = true }

                }

                is CardSettingsErrorState.VerifyCarrier -> {
                    titleToast = stringResource(StringRes.text_error)
                    // The error description comes from HiddenStrings rather than a string
                    // resource, unlike the success text above.
                    descriptionToast = HiddenStrings.decodeString(12487)
                    LaunchedEffect(sendCodeState) { showToast = true }
                }

                else -> {

                }
            }

            // Code input section, shown once the code was sent, and after a failed send for the resend
            if (sendCodeState != CardSettingsErrorState.None) {
                // Any send state other than None, including the unmatched else states, shows the
                // input section; the shared timer objects are passed down rather than copied.
                CodeInputSection(
                    verificationScreenType = verificationScreenType,
                    validateCodeState = validateCodeState,
                    sendTo = sendTo,
                    currentTime = currentTime,
                    isTimerRunning = isTimerRunning,
                    onResendCode = onResendCode,
                    onValidateCode = onValidateCode,
                    showResumeScreen = { showResumeScreen = true }
                )
            }

            // Success/error toast
            if (showToast) {
                // Stays visible until dismissed, because onDismiss is the only path that clears
                // showToast apart from a return to the None state.
                InfoDialog.showDialog(
                    title = titleToast,
                    message = descriptionToast,
                    icon = ImageVector.vectorResource(iconToast),
                    onDismiss = {
                        showToast = false
                    },
                )
            }
        }
    )

    // Drawn after the scaffold once CodeInputSection reports a Saved validation. The primary
    // action leads to the keys screen and the secondary action to the receive screen.
    if (showResumeScreen) {
        showStatus(
            statusGenericType = KycLabels,
            primaryButtonAction = { navigateToKeysScreen() },
            secondaryButtonAction = { navigateToReceivePix() }
        )
    }
}

@Composable
private fun CodeInputSection(
    verificationScreenType: TitleBlock,
    validateCodeState: CardSettingsResultState,
    sendTo: String,
    currentTime: MutableLongState,
    isTimerRunning: MutableState<Boolean>,
    onResendCode: () -> Unit,
    onValidateCode: (String) -> Unit,
    showResumeScreen: () -> Unit,
) {
    // Remembered at the top of the section, not inside the else branch, so the typed code survives
    // the loading phase and is still shown after a failed validation.
    val value = remember { mutableStateOf(TextFieldValue(HiddenStrings.decodeString(40094))) }
    val hintColor = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    val hintLabel = remember { mutableStateOf(HiddenStrings.decodeString(40095)) }
    var isLoading by remember { mutableStateOf(false) }

    // Maps the validation result to the loading flag, hint text and field appearance; Loading
    // changes only the flag, so a previous failure hint stays until Idle resets it.
    when (validateCodeState) {
        is CardSettingsResultState.Idle -> {
            isLoading = false
            hintLabel.value = HiddenStrings.decodeString(40095)
            hintColor.value = DefaultContentColor
        }

        is CardSettingsResultState.Loading -> {
            isLoading = true

        }

        is CardSettingsResultState.Failed -> {
            isLoading = false
            hintLabel.value = stringResource(StringRes.text_validate_code_error)
            hintColor.value = ThemeColorProvider
        }

        is CardSettingsResultState.Saved -> {
            // Saved calls the callback on every composition with that state; it only sets
            // showResumeScreen to true, so repeated calls have no further effect.
            isLoading = false
            // Show success screen
            showResumeScreen()
        }
    }

    // While validating, the whole column is replaced by the background, hiding the input and the
    // resend button.
    if (isLoading) {
        fullScreenBackground()
    } else {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = AppTheme.dimens.globalHorizontal,
                    end = AppTheme.dimens.globalHorizontal,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.size2xl))
            Text(
                text = verificationScreenType.description,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.foregroundPrimary,
                style = AppTheme.typography.paragraphMedium,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.size2xl))
            // Destination the code was sent to
            val phoneNumber = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.foregroundPrimary,
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(TextFonts.regular, FontWeight.Normal)),
                    )
                ) {
                    append(verificationScreenType.title)
                }
                append(HiddenStrings.decodeString(40099))
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.foregroundPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(HighlightFonts.bold, FontWeight.Normal)),
                    )
                ) {
                    append(sendTo)
                }
            }

            Text(text = phoneNumber)

            Spacer(modifier = Modifier.height(AppTheme.dimens.size3xl))

            // Code input field
            AtmInputField(
                value = value.value,
                onValueChange = {
                    if (it.text.length <= 6) {
                        value.value = it
                        if (it.text.length == 6) {
                            // User typed the code, validate it
                            onValidateCode(it.text)
                        }
                    }
                },
                appearance = hintColor.value,
                state = remember { mutableStateOf(DefaultAppearanceHolder.instance) },
                label = stringResource(StringRes.hint_verification_screen),
                hint = hintLabel.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                )

            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.size3xl))


            // Countdown timer and resend option
            ResendTimerSection(
                currentTime = currentTime,
                isTimerRunning = isTimerRunning,
                onResendCode = onResendCode
            )

            // Takes the remaining height of the full-size column, pushing the footer text and the
            // final spacer to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = verificationScreenType.descriptionFooter,
                color = AppTheme.colors.foregroundSecondary,
                style = AppTheme.typography.spotPriceSmall,
            )


            Spacer(modifier = Modifier.height(AppTheme.dimens.size5xl))
        }
    }

}

/**
 * Countdown timer and resend code option
 */
@Composable
private fun ResendTimerSection(
    currentTime: MutableLongState,
    isTimerRunning: MutableState<Boolean>,
    onResendCode: () -> Unit
) {

    // The button is enabled exactly when the countdown is not running.
    val buttonState = if (isTimerRunning.value) {
        false
    } else {
        true
    }

    AppButton(
        text = stringResource(StringRes.button_resent_code),
        enabled = buttonState,
        onClick = {
            if (!isTimerRunning.value) {
                // Resetting to 30 s and setting the flag to true changes both keys of the timer
                // effect in VerificationContent, which restarts the countdown before the token
                // activity is relaunched.
                currentTime.longValue = 30_000L
                isTimerRunning.value = true
                onResendCode()
            }
        },
    )

    Spacer(modifier = Modifier.height(AppTheme.dimens.size2xl))

    // Timer
    if (isTimerRunning.value) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.size2xs, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(NavigationIcons.clock),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = AppTheme.colors.border

                ),
            )

            Text(
                text = stringResource(StringRes.text_temporizador_envio),
                color = AppTheme.colors.foregroundSecondary,
                style = AppTheme.typography.linkExtraSmall,
            )

            // Receives the remaining time in milliseconds, as stored in the shared state.
            Text(
                text = DurationFormatter.formatDuration(currentTime.longValue),
                color = AppTheme.colors.foregroundSecondary,
                style = AppTheme.typography.textSemiBoldSmall,
            )
        }
    }
}

/**
 * Renders only the resend section, with a running timer at 30 s, inside AppTheme with
 * paletteFor(false).
 */
@Preview
@Composable
fun PreviewVerificationScreen() {
    AppTheme(
        palette = paletteFor(false),
        content = {
            ResendTimerSection(
                currentTime = remember { mutableLongStateOf(30_000L) },
                isTimerRunning = remember { mutableStateOf(true) },
                onResendCode = {}
            )
        }
    )
}

/**
 * Same as the previous preview, except that paletteFor receives true.
 */
@Preview
@Composable
fun PreviewVerificationScreenAlt() {
    AppTheme(
        palette = paletteFor(true),
        content = {
            ResendTimerSection(
                currentTime = remember { mutableLongStateOf(30_000L) },
                isTimerRunning = remember { mutableStateOf(true) },
                onResendCode = {}
            )
        }
    )
}
