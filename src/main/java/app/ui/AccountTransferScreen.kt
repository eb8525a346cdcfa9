/*
 * Builds a Compose screen that collects an agency number and an account number, checks both before
 * continuing, and hands them to a view model. TransferScreen connects TransferContent to
 * TransferViewModel and to navigation. TransferContent keeps all field text, colours and hint
 * labels as remembered state. Pressing continue either resets that state and calls onButtonClick,
 * or switches both fields to error colours and error hints. Two previews render TransferContent
 * under AppTheme with no-op callbacks.
 */
package app.ui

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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import org.koin.androidx.compose.koinViewModel
import app.ui.HiddenStrings

@Composable
internal fun TransferScreen(
    viewModel: TransferViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToAmountTransfer: () -> Unit
) {
    // The trailing lambda receives the agency field text first and the account field text second,
    // and passes them to startTransfer in that same order.
    TransferContent(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick
    ) { accountNumber, bankNumber ->
        viewModel.startTransfer(accountNumber, bankNumber)
        // startTransfer runs before navigation, so the amount screen is reached only after the
        // view model has been given both values.
        navigateToAmountTransfer()
    }
}

@Composable
fun TransferContent(
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onButtonClick: (String, String) -> Unit
) {
    var showToastError by remember { mutableStateOf(false) }
    val context = LocalContext.current
    var agencyText by remember { mutableStateOf(TextFieldValue()) }
    // This is held as a MutableState object rather than a delegated var, so it is read and written
    // through .value. Assigning a new value recolours the field on the next recomposition.
    var agencyAppearance = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    // The initial agency hint comes from HiddenStrings.decodeString, while the account hint uses a string resource.
    var agencyHint by remember { mutableStateOf(HiddenStrings.decodeString(14466)) }
    var accountText by remember { mutableStateOf(TextFieldValue()) }
    var accountAppearance = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    // The label is read from context.getString on first composition and kept across recompositions
    // by remember. After that, only the continue button's handler replaces it.
    var accountHint by remember { mutableStateOf(context.getString(R.string.label_account)) }

    TopBarScaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.title_transfer),
                onBackClick = { onBackClick() },
                onCloseClick = { onCloseClick() }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = AppTheme.space.horizontalPadding(), end = AppTheme.space.horizontalPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(AppTheme.space.sectionSpacing()))
            Text(
                text = stringResource(R.string.owner_name),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.titleText(),
                style = AppTheme.typography.title()
            )
            Spacer(modifier = Modifier.height(AppTheme.space.itemSpacing()))

            AtmInputField(
                appearance = agencyAppearance.value,
                value = agencyText,
                onValueChange = { agencyText = it },
                placeholder = stringResource(R.string.agency),
                label = agencyHint,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
            )

            // MaskedTextTransformation changes only what is drawn. accountText keeps the raw typed
            // characters, and those are what onButtonClick receives.
            AtmInputField(
                appearance = accountAppearance.value,
                value = accountText,
                onValueChange = { accountText = it },
                placeholder = stringResource(R.string.label_account_number_atm),
                label = accountHint,
                visualTransformation = MaskedTextTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
            )
            // A weight of 1f takes all remaining vertical space in the Column, which pushes the
            // continue button toward the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            AppButton(
                text = stringResource(R.string.btn_continue),
                size = ButtonSize.MEDIUM,
                type = ButtonType.PRIMARY,
                style = DefaultButtonStyle,
                onClick = {
                    if (agencyText.text.isNotBlank() && accountText.text.isNotBlank()) {
                        // This branch is reached only when both fields contain at least one
                        // non-whitespace character. Colours and hints are restored before
                        // onButtonClick runs, so an error state left by an earlier press is
                        // cleared.
                        agencyAppearance.value = DefaultContentColor
                        accountAppearance.value = DefaultContentColor
                        accountHint = context.getString(R.string.label_account)
                        agencyHint = HiddenStrings.decodeString(36660)
                        onButtonClick(agencyText.text, accountText.text)
                    } else {
                        // Both fields are marked even if only one is blank. For example, agency
                        // "0001" with account "  " fails isNotBlank on the account, so both fields
                        // turn ErrorContentColor, both hints show error strings, and onButtonClick
                        // is not called.
                        agencyAppearance.value = ErrorContentColor
                        accountAppearance.value = ErrorContentColor
                        accountHint = context.getString(R.string.error_account_number)
                        agencyHint = context.getString(R.string.error_agency_number)
                    }
                }
            )
            Spacer(modifier = Modifier.height(AppTheme.space.sectionSpacing()))
        }

        if (showToastError) {
            // The dialog is shown while showToastError is true. Dismissing it sets the flag back
            // to false, which removes the dialog on the next recomposition.
            InfoDialog.showDialog(
                icon = ImageVector.vectorResource(R.drawable.ic_alert),
                title = stringResource(R.string.operation_suspended),
                message = stringResource(R.string.error_load_fees_subtitle),
                onDismiss = { showToastError = false })
        }
    }
}

@Preview(showBackground = true, showSystemUi = true, name = "Tela de Pagar Conta Modo Claro")
@Composable
fun TransferPreviewLight() {
    AppTheme(palette = paletteFor(false)) {
        // The callback does nothing, so pressing continue in the preview only changes field
        // colours and hints.
        TransferContent(onButtonClick = { _, _ -> })
    }
}

@Preview(showBackground = true, showSystemUi = true, name = "Tela de Pagar Conta Modo Escuro")
@Composable
fun TransferPreviewDark() {
    AppTheme(palette = paletteFor(true)) {
        // This matches the light preview, except that the palette is built with paletteFor(true).
        TransferContent(onButtonClick = { _, _ -> })
    }
}
