/*
 * Renders a code-entry screen driven by a view model's state and a separate event stream.
 * ShowScreen collects the state and passes it to renderState, which shows a message screen, a bare
 * app bar, or the input form. The form hands the typed code back through viewModel.submitCode.
 * Each event from the view model raises a flag that shows an error dialog until it is dismissed.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import app.ui.HiddenStrings

private val tag: String? = null

@Composable
fun ShowScreen(
    viewModel: BankAccountViewModel2 = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToAmountScreen: () -> Unit
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so
    // state.value can lag until the screen is visible again.
    val state = viewModel.state.collectAsStateWithLifecycle()

    val viewEvent = rememberFlowWithLifecycle(viewModel.events)

    var showErrorToast by remember { mutableStateOf(false) }

    // The effect is keyed on viewEvent, so the collector restarts only if a different flow is
    // returned. The event's payload is ignored: every emission sets the flag, and events arriving
    // while the dialog is open leave it true.
    LaunchedEffect(key1 = viewEvent) {
        viewEvent.collect { showErrorToast = true }
    }

    renderState(state.value, onCloseClick, { code -> viewModel.submitCode(code) })

    if (showErrorToast) {
        val icon = ImageVector.vectorResource(id = R.drawable.ic_error_toast)
        val msg = stringResource(R.string.error_toast_message)
        val details = stringResource(id = R.string.error_toast_details)

        showDialog(
            title = msg,
            description = details,
            imageVector = icon,
            onDismiss = { showErrorToast = false }
        )
    }
}

@Composable
private fun renderState(
    state: CashOutMarker, onCloseClick: () -> Unit = {},
    onButtonClick: (String) -> Unit
) {
    // Any marker other than these three types renders nothing. The loading branch passes a null
    // close handler, and the message screen's button calls onCloseClick.
    when (state) {
        is TitleBody ->
            showMessageScreen(stringResource(R.string.input_screen_title),
        R.dimen.message_screen_icon_size, state.title, state.body, stringResource(R.string.message_screen_button),
            primaryButtonAction = { onCloseClick() })
        is CashOutCodeLoading -> AppBar(
            title = stringResource(R.string.input_screen_title),
            onCloseClick = null
        )
        is CashOutCodeInput -> ShowInputDialog(onCloseClick, onButtonClick)
        else -> {}
    }
}

@Composable
private fun ShowInputDialog(onCloseClick: () -> Unit = {},
    onButtonClick:  (String) -> Unit) {
    val currentContext = LocalContext.current
    // All three holders are remembered, so they survive recomposition. They reset whenever this
    // composable leaves composition, for example when the state goes to loading and back.
    var uiCallback = remember { mutableStateOf(TextFieldValue(HiddenStrings.decodeString(5988))) }
    var boxState by remember { mutableStateOf<ThemeColor>(DefaultContentColor)  }
    var hint by remember { mutableStateOf(HiddenStrings.decodeString(5989)) }

    TopBarScaffold(
        topBar = {
            TopBar(
                onCloseClick = { onCloseClick() },
                title = stringResource(id = R.string.input_screen_title))
        },
        content = {


            Column(Modifier.fillMaxSize()
                .padding(start = AppDesign.dimens.screenPadding,
                    end = AppDesign.dimens.screenPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                Spacer(Modifier.height(AppDesign.dimens.spacingL))

                Text(
                    text = stringResource(R.string.input_screen_heading),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppDesign.colorsPaletteDark.textPrimary,
                    style = AppDesign.typography.heading
                )

                Spacer(Modifier.height(AppDesign.dimens.spacingXxl))


                AtmInputField(value = uiCallback.value,
                    onValueChange = { uiCallback.value = it },
                    label = stringResource(R.string.input_field_label),
                    hint = hint,
                    appearance = boxState)

                // The weighted spacer takes the remaining height, which pushes the button to the
                // bottom of the column.
                Spacer(Modifier.weight(1f))

                // Each click first resets the hint and the appearance, so an earlier error look
                // clears once the field has text. A zero-length field then gets the error hint and
                // color instead of being submitted. Whitespace-only text has a nonzero length, so
                // it is submitted.
                AppButton(
                    text = stringResource(R.string.input_screen_button),
                    size = ComponentSize.MEDIUM,
                    variant = ButtonVariant.PRIMARY,
                    colors = AppButtonDefaults.DEFAULT_WIDTH,
                    onClick = {
                        hint = HiddenStrings.decodeString(24720)
                        boxState = DefaultContentColor
                        // An empty input shows a hint instead of submitting
                        if (uiCallback.value.text.length == 0 ) {
                            // The captured Context is used here because stringResource is
                            // composable and can't be called inside this click lambda.
                            hint = currentContext.getString(R.string.input_empty_hint)
                            boxState = ErrorContentColor
                        } else
                            onButtonClick(uiCallback.value.text)
                    }
                )
                Spacer(Modifier.height(AppDesign.dimens.spacingL))
            }


        })
}

@Preview(name = "Empty State")
@Composable
private fun PreviewEmptyState() {
  AppTheme {
    // Despite the preview's name, this renders the loading branch: an app bar with no close
    // action.
    val previewState = CashOutCodeLoading
    renderState(state = previewState, onButtonClick = {})
  }
}

@Preview(name = "Filled State")
@Composable
private fun PreviewFilledState() {
  AppTheme {
    val previewState = CashOutCodeInput
    renderState(state = previewState, onButtonClick = {})
  }
}

@Preview(name = "Error State")
@Composable
private fun PreviewErrorState() {
  AppTheme {
    // The two strings become the message screen's title and body text.
    val previewState = TitleBody("Oops..", "Failed")
    renderState(state = previewState, onButtonClick = {})
  }
}
