/*
 * Renders a six-digit verification-code screen and connects it to an optional CardViewModel.
 * verificationScreen copies the view model's state into local MutableStates for loading, email,
 * error flag and timer text, and codeEntryLayout draws from those states. codeInputRow keeps one
 * string per digit, moves focus forward as digits are typed, and once all six are non-empty joins
 * them and sends the code to verifyCode. Events from the view model update the resend timer, show
 * toasts, or navigate to the login route. Without a view model, as in the preview, the layout
 * shows its defaults and every callback does nothing.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import br.com.evlavan.staking.navigation.Screen

/**
 * Both navController and viewModel are nullable, so back, navigation, verify and resend become
 * no-ops through safe calls when they are absent.
 */
@Composable
fun verificationScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController? = null,
    viewModel: CardViewModel? = null,
    cardId: String = HiddenStrings.decodeString(26094),
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(StringIds4.toolbarTitle),
                onBackClick = {
                    navController?.popBackStack()
                },
            )
        },
        backgroundColor = AppTheme.colors.background(),
    ) { innerPadding ->
        val context = LocalContext.current

        // These four states are remembered across recompositions, written by updateStatus and
        // handleEvent, and only read by codeEntryLayout and its children.
        val isWithError = remember { mutableStateOf(false) }
        val email = remember { mutableStateOf(HiddenStrings.decodeString(42324)) }
        val timeLeft = remember { mutableStateOf(HiddenStrings.decodeString(42324)) }
        val isLoading = remember { mutableStateOf(false) }

        // Subscriptions and the account fetch happen only with a real view model; the preview
        // passes none.
        if (viewModel != null) {
            // Each new value from stateFlow triggers a recomposition, and updateStatus then copies
            // it into the local states during composition.
            updateStatus(
                state = viewModel.stateFlow.collectAsStateWithLifecycle().value,
                status = isLoading,
                email = email,
                isWithError = isWithError,
            )

            val events = rememberFlowWithLifecycle(viewModel.eventFlow)
            // Keyed on the events object, so collection restarts only if a different flow instance
            // is returned; collect suspends for the effect's whole lifetime and handles events one
            // at a time, in order.
            LaunchedEffect(events) {
                events.collect { event ->
                    //process the events
                    handleEvent(
                        event = event,
                        timeLeft = timeLeft,
                        context = context,
                    ) {
                        // A `CodeAcceptedEvent` leaves this screen for the login route.
                        navController?.navigate(Screen.Login.route)
                    }
                }
            }
            // Load account info when screen opens
            LaunchedEffect(null) {
                // The effect key is a constant null, so the fetch runs once when the screen enters
                // composition and not on later recompositions.
                viewModel.fetchAccount(cardId, null)
            }
        }

        // The digit row's completed code goes to verifyCode, and the resend button goes to
        // refresh.
        codeEntryLayout(
            modifier = Modifier.padding(innerPadding),
            emailState = email,
            isLoadingState = isLoading,
            currentTimer = timeLeft,
            isWithError = isWithError,
            onCodeFilled = { code ->
                viewModel?.verifyCode(code)
            },
            onResendButtonClick = {
                viewModel?.refresh()
            },
        )
    }
}

/**
 * Holds no state of its own beyond the remembered defaults, which let it render standalone;
 * callers pass the states they own.
 */
@Composable
fun codeEntryLayout(
    modifier: Modifier = Modifier,
    emailState: State<String> = remember { mutableStateOf(HiddenStrings.decodeString(26097)) },
    isLoadingState: State<Boolean> = remember { mutableStateOf(false) },
    currentTimer: State<String> = remember { mutableStateOf(HiddenStrings.decodeString(26097)) },
    isWithError: MutableState<Boolean> = remember { mutableStateOf(false) },
    onCodeFilled: (String) -> Unit = {},
    onResendButtonClick: () -> Unit = {},
) {
    Box(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.paddings.screen()),
        ) {
            Text(
                text = stringResource(StringIds4.heading),
                style = AppTheme.typography.labelS(),
                color = AppTheme.colors.textPrimary(),
            )

            Spacer(Modifier.size(AppTheme.dimensions.spacingM()))

            Text(
                text = stringResource(StringIds4.emailHint),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.bodyL(),
                color = AppTheme.colors.textPrimary(),
                textAlign = TextAlign.Center,
            )
            Text(
                text = emailState.value,
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.bodyM(),
                color = AppTheme.colors.textPrimary(),
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.size(AppTheme.dimensions.spacingM()))

            // Input Fields
            codeInputRow(
                modifier = Modifier,
                onCodeFilled = onCodeFilled,
                isWithError = isWithError,
            )

            Spacer(Modifier.size(AppTheme.dimensions.spacingM()))

            Text(
                text = stringResource(StringIds4.codeHint),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.bodyS(),
                color = AppTheme.colors.textPrimary(),
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.size(AppTheme.dimensions.spacingL()))

            // The button stays disabled while currentTimer holds any text; see resendTimerButton.
            resendTimerButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .align(Alignment.CenterHorizontally),
                currentTimer = currentTimer,
                onClick = onResendButtonClick,
            )
        }
        // Drawn after the Column inside the same Box, so it stacks on top of the form while
        // isLoadingState is true.
        LoadingOverlay(isLoadingState = isLoadingState)
    }
}

/**
 * Owns the six digit strings, so the combined code and the auto-advance logic live here rather
 * than in the individual fields.
 */
@Composable
fun codeInputRow(
    modifier: Modifier = Modifier,
    onCodeFilled: (String) -> Unit = {},
    isWithError: MutableState<Boolean> = remember { mutableStateOf(false) },
) {
    val focusManager = LocalFocusManager.current
    // Destructuring yields this composition's value plus a setter; digitField writes through the
    // setter, which recomposes this row and refires the keyed effects below.
    val (digit1, setDigit1) = remember { mutableStateOf(HiddenStrings.decodeString(26111)) }
    val (digit2, setDigit2) = remember { mutableStateOf(HiddenStrings.decodeString(26111)) }
    val (digit3, setDigit3) = remember { mutableStateOf(HiddenStrings.decodeString(26111)) }
    val (digit4, setDigit4) = remember { mutableStateOf(HiddenStrings.decodeString(26111)) }
    val (digit5, setDigit5) = remember { mutableStateOf(HiddenStrings.decodeString(26111)) }
    val (digit6, setDigit6) = remember { mutableStateOf(HiddenStrings.decodeString(26111)) }

    // Auto-focus next TextField when digit is entered
    focusNextOnDigit(digit1, focusManager)
    focusNextOnDigit(digit2, focusManager)
    focusNextOnDigit(digit3, focusManager)
    focusNextOnDigit(digit4, focusManager)
    // The sixth digit gets no auto-advance; once the code is complete, checkDigits clears focus
    // instead.
    focusNextOnDigit(digit5, focusManager)

    // The array is spread into the vararg so each digit becomes its own effect key; focus is
    // cleared before the code is forwarded.
    checkDigits(
        digitArgs = *arrayOf(digit1, digit2, digit3, digit4, digit5, digit6),
        isWithError = isWithError,
        onCodeFilled = {
            focusManager.clearFocus()
            onCodeFilled(it)
        },
    )

    Row(
        modifier =
            modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        digitField(digit = digit1, setDigit = setDigit1, isWithError = isWithError)
        digitField(digit = digit2, setDigit = setDigit2, isWithError = isWithError)
        digitField(digit = digit3, setDigit = setDigit3, isWithError = isWithError)
        digitField(digit = digit4, setDigit = setDigit4, isWithError = isWithError)
        digitField(digit = digit5, setDigit = setDigit5, isWithError = isWithError)
        // isLastDigit switches this field's IME action from Next to Done.
        digitField(digit = digit6, setDigit = setDigit6, isLastDigit = true, isWithError = isWithError)
    }

    // The message shows while the flag is true: updateStatus sets it when the state is EmailValue,
    // and checkDigits resets it as soon as any digit is empty.
    if (isWithError.value) {
        Spacer(Modifier.size(AppTheme.dimensions.spacingS()))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringIds4.codeError),
            style = AppTheme.typography.bodyS(),
            color = AppTheme.colors.error(),
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * While the timer text is non-empty, the label shows the resend text, a separator and the timer,
 * and the button is disabled; it becomes clickable only when the timer text is empty.
 */
@Composable
fun resendTimerButton(
    modifier: Modifier = Modifier,
    currentTimer: State<String> = remember { mutableStateOf(HiddenStrings.decodeString(26124)) },
    onClick: () -> Unit = {},
) {
    val buttonText = stringResource(StringIds4.resend)
    OutlinedButton(
        modifier = modifier,
        text =
            if (currentTimer.value.isNotEmpty()) {
                buttonText + HiddenStrings.decodeString(26126) + currentTimer.value
            } else {
                buttonText
            },
        textStyle = AppTheme.typography.titleM().copy(color = AppTheme.colors.buttonText()),
        enable = currentTimer.value.isEmpty(),
        action = onClick,
    )
}

/**
 * Keeps its own TextFieldValue so it can control selection, while passing only the plain text up
 * through setDigit.
 */
@Composable
private fun digitField(
    modifier: Modifier = Modifier,
    digit: String = HiddenStrings.decodeString(26115),
    setDigit: (String) -> Unit,
    isLastDigit: Boolean = false,
    isWithError: State<Boolean> = remember { mutableStateOf(false) },
) {
    // Only drives the background color; focus itself is handled by the FocusManager in the parent.
    val focused = remember { mutableStateOf(false) }
    // Next lets the keyboard advance to the following field; Done is used only on the sixth.
    val imeAction = if (isLastDigit) ImeAction.Done else ImeAction.Next
    // Because remember has no key, `digit` is read only on first composition; after that the text
    // comes solely from onValueChange.
    var textFieldDigitState by remember { mutableStateOf(TextFieldValue(digit)) }
    OutlinedTextField(
        value = textFieldDigitState,
        onValueChange = {
            setDigit(it.text)
            textFieldDigitState = it
        },
        modifier =
            modifier
                .width(48.dp)
                .onFocusChanged { focusState ->
                    focused.value = focusState.isFocused
                    // Gaining focus selects the existing text so the next keystroke replaces it
                    // instead of adding a second character.
                    if (focusState.isFocused) {
                        textFieldDigitState =
                            textFieldDigitState.copy(
                                selection = TextRange(0, textFieldDigitState.text.length + 1),
                            )
                    } else {
                        // Losing focus collapses the selection to index 0, so no highlight remains
                        // on fields that are not being edited.
                        textFieldDigitState =
                            textFieldDigitState.copy(
                                selection = TextRange(0),
                            )
                    }
                },
        textStyle = AppTheme.typography.titleM().copy(textAlign = TextAlign.Center),
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = imeAction,
            ),
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius()),
        colors =
            TextFieldDefaults.outlinedTextFieldColors(
                textColor = AppTheme.colors.textPrimary(),
                backgroundColor =
                    if (focused.value) {
                        // Tinted only while this field has focus.
                        AppTheme.colors.focusedBackground()
                    } else {
                        Color.Transparent
                    },
                cursorColor = AppTheme.colors.textPrimary(),
                focusedBorderColor = AppTheme.colors.focusedBorder(),
                unfocusedBorderColor =
                    if (isWithError.value) {
                        // The error color applies only to unfocused borders; the focused field
                        // keeps focusedBorder even while the error flag is set.
                        AppTheme.colors.error()
                    } else {
                        AppTheme.colors.border()
                    },
            ),
    )
}

/**
 * Keyed on the digit, so the effect reruns only when that digit's text changes. For example,
 * typing "4" into the first field changes digit1, relaunches the effect and moves focus to the
 * second field. Clearing a field to empty does not move focus.
 */
@Composable
private fun focusNextOnDigit(
    digit: String,
    focusManager: FocusManager,
) {
    LaunchedEffect(digit) {
        if (digit.isNotEmpty()) {
            focusManager.moveFocus(FocusDirection.Next)
        }
    }
}

/**
 * Reruns whenever any of the six values changes. With "1","2","3","4","5","" it only resets the
 * error flag; typing "6" into the last field makes all six non-empty, so the joined code is passed
 * to onCodeFilled. The code is built on every run but used only when complete.
 */
@Composable
private fun checkDigits(
    vararg digitArgs: String,
    isWithError: MutableState<Boolean> = remember { mutableStateOf(false) },
    onCodeFilled: (String) -> Unit = {},
) {
    LaunchedEffect(*digitArgs) {
        val allDigitsFilled = digitArgs.all { it.isNotEmpty() }
        val fullCode =
            digitArgs.joinToString(HiddenStrings.decodeString(6813))
        if (allDigitsFilled) {
            onCodeFilled(fullCode)
        } else {
            isWithError.value = false
        }
    }
}

/**
 * Maps each view-model event either to a state write or to a one-off side effect; it runs inside
 * the collecting coroutine, not during composition.
 */
private fun handleEvent(
    event: CardVerificationEvent,
    timeLeft: MutableState<String>,
    context: Context,
    onNavigation: () -> Unit = {},
) {
    when (event) {
        is TimeLeftState -> {
            // The timer text is shown as-is on the resend button and keeps it disabled while
            // non-empty.
            timeLeft.value = event.timeLeftText
        }

        // Replaces the timer text with a fixed string when the countdown ends.
        CountdownFinished -> {
            timeLeft.value = HiddenStrings.decodeString(26127)
        }

        NetworkErrorEvent -> {
            // Network and generic errors show a long toast and leave every screen state untouched.
            Toast
                .makeText(
                    context,
                    HiddenStrings.decodeString(26128),
                    Toast.LENGTH_LONG,
                ).show()
        }

        GenericErrorEvent -> {
            Toast
                .makeText(
                    context,
                    HiddenStrings.decodeString(26129),
                    Toast.LENGTH_LONG,
                ).show()
        }

        // Navigation is delegated, so this function needs no NavHostController.
        CodeAcceptedEvent -> {
            onNavigation()
        }
    }
}

/**
 * Loading is true for EmailInput, EmailError and IdleState15, and false for every other state. The
 * error flag is true only for EmailValue. The email text is copied from every state.
 */
private fun updateStatus(
    state: EmailBase,
    status: MutableState<Boolean>,
    email: MutableState<String>,
    isWithError: MutableState<Boolean>,
) {
    status.value =
        when (state) {
            is EmailInput, is EmailError -> true
            else -> state is IdleState15
        }
    email.value = state.email
    isWithError.value = state is EmailValue
}

/**
 * No view model or nav controller is passed, so only the static layout with its default values is
 * shown.
 */
@Preview(showBackground = true)
@Composable
fun previewVerification() {
    verificationScreen()
}
