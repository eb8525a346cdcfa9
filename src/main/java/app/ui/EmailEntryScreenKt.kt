/*
 * Collects a view model's UI state and renders an email entry screen: a loading background, an
 * email form, or a dialog, depending on that state. EmailEntryScreen reads the state and hands it
 * to the stateless EmailEntryContent, which picks what to show. The form keeps its own remembered
 * state for the typed text, the hint and the field colour. On submit it checks the text with a
 * regex, then either navigates with the email or switches the field into its error look.
 */
package app.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
 * Top-level: email input screen.
 */
@Composable
fun EmailEntryScreen(
    viewModel: ButtonViewModel = koinViewModel(),
    navigateToVerificationScreen: (String) -> Unit,
) {
    // Collection follows the lifecycle, pausing while the screen is not at least started, and each
    // new state value recomposes the content below.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    EmailEntryContent(
        uiState = uiState,
        onCloseClick = {},
        navigateToVerificationScreen = navigateToVerificationScreen
    )
}

/**
 * Stateless: renders the email entry UI for the given [uiState].
 */
@Composable
fun EmailEntryContent(
    uiState: ButtonUiState,
    onCloseClick: () -> Unit = {},
    onBackAction: () -> Unit = {},
    navigateToVerificationScreen: (String) -> Unit,
) {
    // The flag is remembered outside the when, so it outlives changes to uiState: it is set from
    // the DismissState branch and cleared only by the dialog's onDismiss.
    var showSubscriptionRequiredToast by remember { mutableStateOf(false) }
    TopBarScaffold(
        topBar = {
            TopBar(
                title = stringResource(StringRes.topBarTitle),
                onBackClick = onBackAction
            )
        },
        content = {
            when (uiState) {
                // The effect sets the flag once when DismissState is entered, so recompositions
                // do not set it back to true; onDismiss clears it.
                DismissState -> LaunchedEffect(uiState) { showSubscriptionRequiredToast = true }
                // Any state not matched by a branch falls to else and renders nothing in the
                // content area.
                EmailEntryLoading -> LoadingScreens.fullScreenBackground()
                is EmailAddress -> EmailEntryForm(
                    uiState.email,
                    navigateToVerificationScreen,
                )
                else -> {}
            }
            if (showSubscriptionRequiredToast) {
                // The dialog is drawn in addition to whichever branch rendered. Because the flag
                // is not reset when uiState changes, it stays visible until the user dismisses it.
                InfoDialog.showDialog(
                    title = stringResource(StringRes.toastTitle),
                    message = stringResource(StringRes.toastMessage),
                    icon = ImageVector.vectorResource(DrawableIds.toastIcon),
                    onDismiss = { showSubscriptionRequiredToast = false }
                )
            }
        }
    )
}

/**
 * Email input section: input field, submit button, and validation feedback.
 */
@Composable
fun EmailEntryForm(
    email: String,
    navigateToVerificationScreen: (String) -> Unit,
) {
    // The remember has no key, so email only seeds the field the first time. A later email
    // argument is ignored while the form stays in composition.
    val emailState = remember { mutableStateOf(TextFieldValue(email)) }
    // The colour and hint live in state so the submit handler can swap them and the input field
    // recomposes with the new look.
    val errorColor = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    val hint = remember { mutableStateOf(HiddenStrings.decodeString(29527)) }
    // The MutableState object itself is passed to the field, not its value, so the field gets the
    // holder rather than a snapshot.
    val state = remember { mutableStateOf<ComposeDimens>(DefaultAppearanceHolder) }
    // The context is captured during composition because the click handler runs outside
    // composition, where stringResource cannot be called.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
          .fillMaxSize()
          .padding(
            start = LocalAccessors.currentUser().horizontalPadding(),
            end = LocalAccessors.currentUser().horizontalPadding()
          ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(LocalAccessors.currentUser().sectionSpacing()))

        Text(
            text = stringResource(StringRes.emailTitle),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.currentSession().textPrimary(),
            style = LocalAccessors.currentColors().titleStyle()
        )

        Spacer(modifier = Modifier.height(LocalAccessors.currentUser().titleSpacing()))

        Text(
            text = stringResource(StringRes.emailSubtitle),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.currentSession().textPrimary(),
            style = LocalAccessors.currentColors().bodyStyle()
        )

        Spacer(modifier = Modifier.height(LocalAccessors.currentUser().fieldSpacing()))

        AtmInputField(
            appearance = errorColor.value,
            state = state,
            value = emailState.value,
            onValueChange = { emailState.value = it },
            label = stringResource(StringRes.emailLabel),
            hint = hint.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )

        Spacer(modifier = Modifier.height(LocalAccessors.currentUser().fieldSpacing()))

        // A weighted spacer takes all remaining height in the Column, which pushes the footer and
        // button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(StringRes.emailFooter),
            color = LocalAccessors.currentSession().textPrimary(),
            style = LocalAccessors.currentColors().captionStyle()
        )
        Spacer(modifier = Modifier.height(LocalAccessors.currentUser().sectionSpacing()))

        AppButton(
            text = stringResource(StringRes.submitButton),
            size = ButtonSize.MEDIUM,
            variant = ButtonVariant.PRIMARY,
            colors = AppButtonDefaults.DEFAULT_WIDTH,
            onClick = {
                scope.launch {
                    // The text is read when the button is clicked, so it reflects the latest edit.
                    val submittedEmail = emailState.value.text
                    // An empty string fails the first check and never reaches the regex. For
                    // example, submitting "" takes the else branch and shows the invalid-email
                    // hint.
                    if (submittedEmail.isNotEmpty() && submittedEmail.isValidEmail()) {
                        // The hint and colour are reset before navigating, so the field is not
                        // left in its error look if it is shown again.
                        hint.value = HiddenStrings.decodeString(19224)
                        errorColor.value = DefaultContentColor
                        navigateToVerificationScreen(submittedEmail)
                    } else {
                        // On failure there is no navigation; only the hint text and field colour
                        // change.
                        hint.value = context.getString(StringRes.invalidEmailError)
                        errorColor.value = ThemeColorProvider
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(LocalAccessors.currentUser().sectionSpacing()))
    }
}

@Preview(showBackground = true, device = "id:pixel_8_pro")
@Composable
fun EmailEntryPreview() {
    // The second positional argument is onCloseClick and the trailing lambda is
    // navigateToVerificationScreen, so the preview shows only the loading background.
    AppTheme(paletteFor(false)) { EmailEntryContent(EmailEntryLoading, {}) { } }
}

@Preview(showBackground = true, device = "id:pixel_8_pro", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun EmailEntryDarkPreview() {
    AppTheme(paletteFor(false)) { EmailEntryContent(EmailEntryLoading, {}) { } }
}

/**
 * Validates the email format using a regular expression.
 */
private fun String.isValidEmail(): Boolean {
    // The regex is built on every call. matches requires the whole string to match, not just a
    // part of it.
    val emailRegex = Regex(HiddenStrings.decodeString(29534))
    return emailRegex.matches(this)
}
