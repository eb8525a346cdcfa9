/*
 * Builds a contact-entry form in Jetpack Compose and links it into a transfer flow.
 * TransferAccountScreen gets its view model from Koin and gives ContactFormScreen a callback that
 * saves the contact and then navigates onward. ContactFormScreen keeps all form state in
 * remembered MutableStates: the text, hint, field appearance, optional mask and save toggle. Its
 * submit button checks the text, switches the hint and appearance between an error state and a
 * normal state, and calls the callback only for non-blank input. Two previews render the form
 * under the light and dark palettes.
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
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

/**
 * Adapts the form callback to the view model: the form passes (name, flag), but saveContact takes
 * (flag, name), so the arguments are swapped here. The save call comes before navigation, so it
 * runs before the next screen is requested.
 */
@Composable
fun TransferAccountScreen(
    viewModel: ContactSaveViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToTransferAccountData: () -> Unit,
) {
    ContactFormScreen(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick
    ) { contactName, saveContact ->
        viewModel.saveContact(saveContact, contactName)
        navigateToTransferAccountData()
    }
}

@Composable
fun ContactFormScreen(
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onButtonClick: (String, Boolean) -> Unit
) {
    // Controls whether the error dialog at the end of the scaffold is shown. Dismissing the dialog
    // sets it back to false.
    var showToastError by remember { mutableStateOf(false) }
    // Starts in the normal appearance. Submitting blank text switches it to ThemeColorProvider,
    // and a later valid submit switches it back.
    val appearance = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    val value = remember { mutableStateOf(TextFieldValue("")) }
    // The initial hint comes from EncodedStrings.decode with this key. Submitting replaces it with
    // either the error text or another decoded string.
    val hint = remember { mutableStateOf(EncodedStrings.decode(28954)) }
    val mask = remember { mutableStateOf<KeyboardConfig?>(null) }
    // Nullable, starting at false. ToggleChip receives the state object itself so it can write to
    // it. If the value is null, a valid submit only resets the hint and appearance.
    val saveContact = remember { mutableStateOf<Boolean?>(false) }
    val context = LocalContext.current

    TopBarScaffold(topBar = { TopBar(title = stringResource(StringRes4.screenTitle), onBackClick = { onBackClick() }, onCloseClick = { onCloseClick() }) }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = AppTheme.dimensions.horizontalPadding,
                    end = AppTheme.dimensions.horizontalPadding,
                    bottom = 0.dp,
                    top = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.verticalPadding))
            Text(
                text = stringResource(StringRes4.heading),
                color = AppTheme.colors.headingText,
                style = AppTheme.typography.heading,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.headingSpacing))

            AtmInputField(
                appearance = appearance.value,
                value = value.value,
                onValueChange = { value.value = it },
                label = stringResource(StringRes4.inputLabel),
                hint = hint.value,
                mask = mask.value,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.fieldSpacing))
            ToggleChip(active = saveContact, label = stringResource(StringRes4.saveContactLabel))

            // The weighted spacer takes up the leftover height, which pushes the button to the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f, true))

            AppButton(
                text = stringResource(StringRes4.submitButton),
                size = ButtonSize.MEDIUM,
                type = ButtonType.PRIMARY,
                style = PrimaryButtonColors,
                onClick = {
                    val query = value.value.text
                    when {
                        // isBlank treats whitespace-only text such as "   " as empty. That text
                        // shows the error and skips the callback.
                        query.isBlank() -> {
                            hint.value = context.getString(StringRes4.emptyInputError)
                            appearance.value = ThemeColorProvider
                        }
                        else -> {
                            // Resetting both values here clears any error state left by an earlier
                            // blank submit.
                            hint.value = EncodedStrings.decode(12436)
                            appearance.value = DefaultContentColor
                            saveContact.value?.let {
                                // The text is passed untrimmed, so " Ana " reaches the callback
                                // unchanged.
                                onButtonClick(query, it)
                            }
                        }
                    }
                })
            Spacer(modifier = Modifier.height(AppTheme.dimensions.verticalPadding))
        }
        if (showToastError) {
            showDialog(
                onDismiss = { showToastError = false },
                title = stringResource(StringRes4.errorToastTitle),
                imageVector = ImageVector.vectorResource(id = DrawableIds.errorIcon),
                description = stringResource(StringRes4.errorToastText)
            )
        }
    }
}

/**
 * Renders the form with the light palette and a no-op submit callback, so nothing is saved or
 * navigated.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewLightTheme() {
    AppTheme(colors = paletteFor(isDarkMode = false)) {
        ContactFormScreen(onButtonClick = { _, _ -> })
    }
}

/**
 * Same as the light preview, but uses the dark palette to check colours in dark mode.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewDarkTheme() {
    AppTheme(colors = paletteFor(isDarkMode = true)) {
        ContactFormScreen(onButtonClick = { _, _ -> })
    }
}
