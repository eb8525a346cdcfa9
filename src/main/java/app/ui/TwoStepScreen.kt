/*
 * Builds the Compose screen for turning on two-step verification: a header, an instruction card, a
 * card whose content follows a view state, and a digits-only code field with a confirm button.
 * TwoStepScreen collects one-shot events from a SharedFlow into a handler that shares the
 * isLoadingState flag, and while that flag is true the whole form is swapped for a centred
 * spinner. TwoStepScreenForm owns the typed text and derives whether the button is enabled, while
 * RenderState reads the StateFlow and picks what to show by the state's subtype. User actions
 * leave the screen only through the callbacks it is given, so copying, activating and navigating
 * happen elsewhere. The previews wrap single pieces in AppTheme.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every callback except onCopyCode defaults to a no-op, so a caller that omits one gets a screen
 * whose matching action silently does nothing.
 */
@Composable
fun TwoStepScreen(
    howToActivateScreenViewState: StateFlow<BaseSurface>,
    createUserTwoStepState: SharedFlow<BaseMarker>,
    onPopBackStack: () -> Unit = {},
    onCopyCode: (String) -> Unit,
    onActivateCode: (String) -> Unit = {},
    onTryAgain: () -> Unit = {},
    onNavigateToSuccess: () -> Unit = {},
    onInvalidTwoStepInvalidCode: () -> Unit = {},
) {
    // This is the only state shared between event handling and layout: the handler gets the same
    // instance, and the branch below reads it on every recomposition.
    val isLoadingState = remember {
        mutableStateOf(false)
    }
    val viewEvent = rememberFlowWithLifecycle(createUserTwoStepState)
    // Keyed on viewEvent, so collection is cancelled and restarted only if
    // rememberFlowWithLifecycle returns a different flow; ordinary recompositions keep the running
    // collector.
    LaunchedEffect(viewEvent) {
        // The handler is given the loading flag and the two navigation callbacks, so any change it
        // makes to isLoadingState shows up in the branch below.
        viewEvent.collect(TwoStepEventHandler(isLoadingState, onInvalidTwoStepInvalidCode, onNavigateToSuccess))
    }
    // When loading becomes true, TwoStepScreenForm leaves composition and its remembered input is
    // discarded, so after loading ends the field starts again from its initial value.
    if (isLoadingState.value) {
        LoadingIndicator(Modifier)
    } else {
        TwoStepScreenForm(
            howToActivateScreenViewState = howToActivateScreenViewState,
            onPopBackStack = onPopBackStack,
            onCopyCode = onCopyCode,
            onActivateCode = onActivateCode,
            onTryAgain = onTryAgain
        )
    }
}

@Composable
private fun TwoStepScreenForm(
    howToActivateScreenViewState: StateFlow<BaseSurface>,
    onPopBackStack: () -> Unit,
    onCopyCode: (String) -> Unit,
    onActivateCode: (String) -> Unit,
    onTryAgain: () -> Unit
) {
    // The text lives in remember, so it survives recompositions but not the form being removed
    // during loading; its starting value comes from StringTable.
    val value2faInputText = remember { mutableStateOf(TextFieldValue(StringTable.decodeString(53560))) }
    // The confirm button is enabled once six characters have been entered
    val isButtonConfirmEnableState = remember {
        // derivedStateOf recomputes only when the text changes, and readers recompose only when
        // the Boolean flips. For example, 5 to 6 digits enables the button, but editing one digit
        // within six does not recompose it.
        derivedStateOf {
            // There is no length cap on the field, so a seventh digit gives length 7 and disables
            // the button again.
            value2faInputText.value.text.length == 6
        }
    }
    Scaffold(
        topBar = {
            HeaderWithTitle(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                title = StringTable.decodeString(7024),
                actionScreenButton = { BackIconButton(it, buttonAction = onPopBackStack) }
            )
        },
        backgroundColor = AppTheme.colors.background()
    ) {
        // Scrolling matters because the instruction and code cards plus the field can be taller
        // than the screen, especially once the keyboard opens.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.screenPadding())
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            HeaderText()
            Spacer(Modifier.size(AppTheme.dimens.cornerRadius()))
            Instructions()
            Spacer(Modifier.size(AppTheme.dimens.screenPadding()))
            // The StateFlow is collected inside RenderState rather than here, so a new view state
            // recomposes only the code card, not the text field or button.
            RenderState(howToActivateScreenViewState, onCopyCode, onTryAgain)
            Spacer(Modifier.size(AppTheme.dimens.screenPadding()))
            Description()
            Spacer(Modifier.size(AppTheme.dimens.screenPadding()))
            // Typed or pasted input passes through the filter below, so the stored text holds only
            // digits. For example, pasting "12-34 56" leaves "123456", which has six characters
            // and enables the button.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = value2faInputText.value,
                onValueChange = {
                    value2faInputText.value = it.copy(text = it.text.filter { it.isDigit() })
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                textStyle = AppTheme.typography.input().copy(color = AppTheme.colors.inputText()),
                label = { TitleText() },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = AppTheme.colors.textPrimary(),
                    backgroundColor = AppTheme.colors.surface(),
                    unfocusedBorderColor = AppTheme.colors.textPrimary(),
                )
            )
            Spacer(Modifier.size(AppTheme.dimens.sectionSpacing()))
            // The action sends whatever text is current, and the enable flag from the derived
            // state ties that to the six-character rule.
            BorderedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.sectionSpacing())
                    .height(AppTheme.dimens.buttonHeight()),
                text = stringResource(R.string.activate_2fa_code_screen_button),
                enable = isButtonConfirmEnableState.value,
                action = {
                    onActivateCode(value2faInputText.value.text)
                }
            )
        }
    }
}

@Composable
private fun TitleText() {
    Text(text = stringResource(R.string.input_field_label))
}

@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    // fillMaxSize with centred arrangement and alignment places the spinner in the middle of the
    // space the screen is given.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun HeaderText() {
    Text(
        text = stringResource(R.string.hot_opt_code_screen_header),
        color = AppTheme.colors.textPrimary(),
        style = AppTheme.typography.header()
    )
}

@Composable
private fun Instructions() {
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = stringResource(R.string.hot_opt_code_screen_instructions),
        color = AppTheme.colors.textPrimary(),
        style = AppTheme.typography.body()
    )

    Spacer(Modifier.size(AppTheme.dimens.itemSpacing()))

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.cardBackground(), RoundedCornerShape(AppTheme.dimens.cornerRadius()))
            .padding(horizontal = AppTheme.dimens.screenPadding(), vertical = AppTheme.dimens.screenPadding())
    ) {
        // The paragraph is built from three parts: a regular-weight span, an unstyled separator
        // from StringTable, and a bold span, so only the second resource string stands out.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.textPrimary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.text_regular, FontWeight.Normal)),
                    )
                ) {
                    append(stringResource(R.string.ba_2fa_description_step_two_one))
                }
                // Appended outside withStyle, so the separator takes the Text's default style
                // rather than either span's.
                append(StringTable.decodeString(53584))
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.textPrimary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.text_bold, FontWeight.Normal)),
                    )
                ) {
                    append(stringResource(R.string.ba_2fa_description_step_two_two))
                }
            }
        )

        Spacer(Modifier.size(AppTheme.dimens.textSpacing()))

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.ba_2fa_description_step_two_information_warning),
            color = AppTheme.colors.textPrimary(),
            style = AppTheme.typography.warning()
        )

        Spacer(Modifier.size(AppTheme.dimens.cornerRadius()))

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.ba_2fa_description_step_two_information_one),
            color = AppTheme.colors.textPrimary(),
            style = AppTheme.typography.body()
        )

        Spacer(Modifier.size(AppTheme.dimens.cornerRadius()))

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.ba_2fa_description_step_two_information_two),
            color = AppTheme.colors.textPrimary(),
            style = AppTheme.typography.body()
        )
    }
}

@Composable
fun RenderState(
    howToActivateScreenViewState: StateFlow<BaseSurface>,
    onCopyCode: (String) -> Unit,
    onTryAgain: () -> Unit
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimens.screenPadding()),
        text = stringResource(R.string.hot_opt_example_label),
        color = AppTheme.colors.textPrimary(),
        style = AppTheme.typography.body()
    )

    // The outer card uses cardBackground, and the inner column uses codeBackground, so the
    // state-driven content sits in its own inset block.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.cardBackground(), RoundedCornerShape(AppTheme.dimens.cornerRadius()))
            .padding(horizontal = AppTheme.dimens.screenPadding(), vertical = AppTheme.dimens.screenPadding())
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.codeBackground(), RoundedCornerShape(AppTheme.dimens.cornerRadius()))
                .padding(vertical = AppTheme.dimens.cornerRadius())
        ) {
            // collectAsStateWithLifecycle starts from the StateFlow's current value and collects
            // only while the lifecycle is at least STARTED. The when branches on the concrete
            // subtype, and any subtype not listed leaves the inner block empty.
            when (val viewState = howToActivateScreenViewState.collectAsStateWithLifecycle().value) {
                is ActivationLoading -> TryAgain(onTryAgain = onTryAgain)
                is ActivationFailed -> {
                    FirstTip()
                    Spacer(Modifier.size(AppTheme.dimens.screenPadding()))
                    SecondTip()
                }
                is ActivationSuccess -> {
                    // Both the text and the copy button get the same code from the state, so what
                    // is shown is exactly what onCopyCode receives.
                    Code(viewState.code)
                    CopyButton(viewState.code, onCopyCode)
                }
                else -> {}
            }
        }
    }
}

@Composable
fun Description() {
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = stringResource(R.string.hot_opt_code_screen_description),
        color = AppTheme.colors.textPrimary(),
        style = AppTheme.typography.body()
    )
}

@Composable
fun FirstTip() {
    // The Box has no content, so its laid-out size comes only from the padding: 24dp on each side
    // gives 48dp of width, and 4dp above and below gives 8dp of height.
    Box(
        modifier = Modifier
            .padding(PaddingValues(vertical = 4.dp, horizontal = 24.dp))
            .shimmer()
    )
}

@Composable
fun SecondTip() {
    // Same layout as FirstTip, but 48dp on each side gives 96dp of width at the same 8dp height.
    Box(
        modifier = Modifier
            .padding(PaddingValues(vertical = 4.dp, horizontal = 48.dp))
            .shimmer()
    )
}

@Composable
fun Code(code: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.sectionSpacing()),
        text = code,
        color = AppTheme.colors.textPrimary(),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.highlight()
    )
}

@Composable
private fun CopyButton(code2fa: String, onCopyCode: (String) -> Unit) {
    TextButton(
        modifier = Modifier
            .fillMaxWidth(),
        onClick = { onCopyCode(code2fa) },
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // contentDescription is null because the Text beside the icon already says what
                // the button does.
                Image(
                    painter = painterResource(R.drawable.ic_copy),
                    contentDescription = null
                )

                Spacer(Modifier.width(AppTheme.dimens.screenPadding()))

                Text(
                    text = stringResource(R.string.hot_opt_code_screen_copy_code_button),
                    color = AppTheme.colors.textPrimary(),
                    style = AppTheme.typography.body()
                )
            }
        }
    )
}

@Composable
fun TryAgain(onTryAgain: () -> Unit) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.itemSpacing()),
        text = stringResource(R.string.ba_2fa_description_step_two_information_three),
        color = AppTheme.colors.textPrimary(),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.highlight()
    )

    Spacer(Modifier.size(AppTheme.dimens.itemSpacing()))

    // The height is fixed at 32dp before the horizontal padding, so the padding narrows the button
    // inside that height without changing it. The accent colour is used for both the text and the
    // border.
    BorderedButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(horizontal = AppTheme.dimens.itemSpacing()),
        text = stringResource(R.string.ba_2fa_description_step_two_try_again_button),
        textStyle = AppTheme.typography.button().copy(color = AppTheme.colors.accent()),
        backgroundColor = AppTheme.colors.surface(),
        border = BorderStroke(AppTheme.dimens.borderWidth(), AppTheme.colors.accent()),
        action = onTryAgain,
    )
}

/**
 * Previews pass no-op lambdas and no flows, which is why only the flow-free pieces are previewed
 * on their own.
 */
@Preview
@Composable
fun DescriptionPreview() {
    AppTheme {
        Description()
    }
}

@Preview
@Composable
fun TryAgainPreview() {
    AppTheme {
        TryAgain(onTryAgain = {})
    }
}

@Preview
@Composable
fun TipsPreview() {
    AppTheme {
        Column {
            FirstTip()
            SecondTip()
        }
    }
}

@Preview
@Composable
private fun HeaderTextPreview() {
    // Unlike the other previews, this one passes a theme from ThemeProvider.create instead of
    // using AppTheme's default argument.
    AppTheme(ThemeProvider.create(true)) {
        HeaderText()
    }
}
