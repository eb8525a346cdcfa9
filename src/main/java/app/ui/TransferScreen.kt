/*
 * Builds two transfer screens and their previews. The first TransferScreen collects state from
 * WalletInOutViewModel and passes it to the stateless TransferHomeScreen, which shows a header, a
 * new-transaction option and a contact section chosen by that state. It also shows a one-time
 * dialog when the caller reports a deletion. The second TransferScreen reads the date string from
 * AmountViewModel and passes it to TransferContent, where the user picks a date that defaults to
 * tomorrow. Pressing the main button sends that date back through selectDate and then navigates.
 * The previews render both layouts with the light palette.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.LocalAccessors.currentColors
import app.ui.LocalAccessors.currentSession
import app.ui.LocalAccessors.currentUser
import org.koin.androidx.compose.koinViewModel
import androidx.compose.ui.tooling.preview.Preview

/**
 * Entry point for the contacts view. It keeps the view model and the dialog flag and sends every
 * other interaction out through the navigation callbacks.
 */
@Composable
fun TransferScreen(
    viewModel: WalletInOutViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToChooseTypeTransfer: () -> Unit,
    navigateToTransferToContact: (name: String, number: String, cvu: String) -> Unit,
    deletedSuccess: Boolean
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen stops observing the view model in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The flag is held with remember, not rememberSaveable, so it lasts across recompositions but
    // not across a configuration change.
    var showDeletedSuccessToast by remember { mutableStateOf(false) }

    // The key is the constant true, so this effect runs once when the composable enters
    // composition. It copies deletedSuccess into the flag at that moment only, and later changes
    // to the parameter do not reopen the dialog.
    LaunchedEffect(key1 = true) {
        showDeletedSuccessToast = deletedSuccess
    }

    val homeUiState = state
    // Routes the retry action to viewModel.retry() and changes the contact callback from a
    // UserProfile to three strings.
    TransferHomeScreen(
        transferHomeUiState = homeUiState,
        fetchContacts = { viewModel.retry() },
        onCloseClick = onCloseClick,
        navigateToChooseTypeTransfer = navigateToChooseTypeTransfer,
        navigateToTransferToContact = { contact ->
            navigateToTransferToContact(contact.name, contact.id, contact.idDocument)
        }
    )

    if (showDeletedSuccessToast) {
        // The trailing lambda clears the flag, so the dialog leaves the composition on the next
        // recomposition.
        showDialog(
            imageVector = ImageVector.vectorResource(Res.drawable.ic_deleted_success),
            title = stringResource(Res.string.delete_backaccount_sucess_title),
        ) {
            showDeletedSuccessToast = false
        }
    }

}

/**
 * Stateless layout driven only by its parameters, which lets the previews feed it fixed states
 * with no view model.
 */
@Composable
internal fun TransferHomeScreen(
    transferHomeUiState: UiEvent,
    fetchContacts: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToChooseTypeTransfer: () -> Unit,
    navigateToTransferToContact: (UserProfile) -> Unit,
) {
    TopBarScaffold(
        topBar = {
            TopBar(
                title = stringResource(Res.string.transfer),
                onCloseClick = {
                    onCloseClick()
                },
            )
        }
    ) {
        // Spacing values come from the composition-local accessor, so they follow whatever
        // AppTheme provides above this screen.
        val tokens = currentUser()
        Column(
            modifier = Modifier.padding(start = tokens.spacingLarge, end = tokens.spacingLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(tokens.spacingLarge))

            // --- Opciones superiores ---
            Text(
                text = stringResource(Res.string.new_transaction_widget),
                modifier = Modifier.fillMaxWidth(),
                color = currentSession().textColor,
                style = currentColors().headlineStyle
            )
            Spacer(Modifier.height(tokens.spacingSmall))
            // Tapping this option calls navigateToChooseTypeTransfer. Both slots use shared
            // lambdas from ComposableLambdas2, not content built here.
            OptionItem(
                onClick = { navigateToChooseTypeTransfer() },
                labelText = stringResource(Res.string.new_transaction_action),
                labelIcon = ComposableLambdas2.iconWithPainter,
                itemOption = ComposableLambdas2.iconNoLabel
            )

            Spacer(Modifier.height(tokens.spacingSmall))

            Text(
                text = stringResource(Res.string.new_transaction_subtitle_action),
                modifier = Modifier.fillMaxWidth(),
                color = currentSession().textColor,
                style = currentColors().bodyStyle
            )

            // The content under this spacer depends on the state. Loading draws only
            // LoadingPlaceholder, ContactsState lists the contacts, and TransferContactsError offers a
            // retry that calls viewModel.retry(). Any other state draws nothing here.
            Spacer(Modifier.height(tokens.spacingLarge))

            // --- Estados principales ---
            when (transferHomeUiState) {
                is LoadingState -> LoadingScreens2.LoadingPlaceholder()
                is ContactsState -> ContactSearch(
                    transferHomeUiState.contacts,
                    navigateToTransferToContact
                )
                is TransferContactsError -> LoadingScreens2.ErrorRetryView(fetchContacts)

                else -> Unit
            }
        }
    }
}


@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun PreviewTransferContent(
) {
    // Renders the light theme with the shared transfer preview provider as its content.
    AppTheme(paletteFor(isDarkMode = false), ComposableLambdas2.TransferPreviewProvider)
}

@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun PreviewEmptyContent(
) {
    AppTheme(paletteFor(isDarkMode = false), ComposableLambdas2.EmptyPreviewProvider)
}

@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun PreviewContactsContent(
    ) {
    // Two sample profiles with empty account lists. The strings come from HiddenStrings and are
    // used as they are.
    val contacts = listOf(
        UserProfile(
            name = HiddenStrings.decodeString(52118),
            id = HiddenStrings.decodeString(52119),
            idDocument = HiddenStrings.decodeString(52117),
            accounts = emptyList()
        ),
        UserProfile(
            name = HiddenStrings.decodeString(52121),
            id = HiddenStrings.decodeString(52122),
            idDocument = HiddenStrings.decodeString(52120),
            accounts = emptyList()
        )
    )

    // Passes ContactsState directly, so the preview shows the ContactSearch branch with no-op
    // callbacks.
    AppTheme(paletteFor(isDarkMode = false)) {
        TransferHomeScreen(
            transferHomeUiState = ContactsState(contacts),
            fetchContacts = {},
            onCloseClick = {},
            navigateToChooseTypeTransfer = {},
            navigateToTransferToContact = { _ -> },
        )
    }
}

/**
 * Overload for the date step, which takes an AmountViewModel. viewModel.date is shown as the
 * button text, and viewModel::selectDate receives the chosen date.
 */
@Composable
fun TransferScreen(
    viewModel: AmountViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToAmountTransfer: () -> Unit,
    navigateToResumeScreen: () -> Unit,
) {
    TransferContent(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        formattedTransferValue = viewModel.date,
        navigateToAmountTransfer = navigateToAmountTransfer,
        navigateToResumeScreen = navigateToResumeScreen,
        updateContact = viewModel::selectDate
    )
}


/**
 * Keeps the picked date locally and sends it out only when the main button is pressed. Until then,
 * edits in the picker do not reach the caller.
 */
@Composable
fun TransferContent(
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    formattedTransferValue: String,
    navigateToAmountTransfer: () -> Unit,
    navigateToResumeScreen: () -> Unit,
    updateContact: (String) -> Unit
) {
    // Starts as tomorrow's date. remember keeps the user's choice across recompositions, but it is
    // lost if the composable leaves the composition.
    val selectedDate = remember { mutableStateOf(DateFormatting.tomorrowDate()) }
    TopBarScaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.cm),
                onBackClick = { onBackClick() },
                onCloseClick = { onCloseClick() }
            )
        },
        content = {
            Column(
                modifier = Modifier.padding(
                    start = AppThemeTokens.spacing.medium,
                    end = AppThemeTokens.spacing.medium
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer(modifier = Modifier.height(AppThemeTokens.spacing.medium))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.ac) ,
                    color = AppThemeTokens.colors.textPrimary,
                    style = AppThemeTokens.typography.titleLarge
                )

                Spacer(modifier = Modifier.height(AppThemeTokens.spacing.large))

                Text(
                    text = stringResource(R.string.f),
                    color = AppThemeTokens.colors.textPrimary,
                    style = AppThemeTokens.typography.bodyMedium
                )

                Spacer(modifier = Modifier.height(AppThemeTokens.spacing.small))

                // Shows the caller's formatted value as its label, and a tap goes straight to
                // navigateToAmountTransfer.
                ActionButton(
                    text = formattedTransferValue,
                    onClick = navigateToAmountTransfer
                )

                Spacer(modifier = Modifier.height(AppThemeTokens.spacing.small))

                // minimumSelectableDate is recomputed on each recomposition, so "tomorrow" follows the current
                // day.
                DatePickerField(
                    initialDate = selectedDate.value,
                    minimumSelectableDate = DateFormatting.tomorrowDate(),
                    onDateChange = { selectedDate.value = it }
                )

                // A weighted spacer in a Column takes all leftover height, which pushes the button
                // below it to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))

                // Inside onClick, updateContact runs before navigation, so the selected date has
                // been handed over by the time navigateToResumeScreen is invoked.
                AppButton(
                    text =  stringResource(R.string.cL),
                    size = ComponentSize.MEDIUM,
                    variant = ButtonVariant.PRIMARY,
                    colors = DefaultButtonColors,
                    onClick = {
                        updateContact(selectedDate.value)
                        navigateToResumeScreen.invoke() }
                )

                Spacer(modifier = Modifier.height(AppThemeTokens.spacing.medium))
            }
        }
    )
}

@Composable
@Preview
fun TransferPreview() {
    // Wraps the date screen in the light palette so its theme tokens resolve in the preview.
    AppTheme(
        palette = paletteFor(false)
    ){
        // No view model is passed here, so the default koinViewModel() supplies one.
        TransferScreen(
            onBackClick = {},
            onCloseClick = {},
            navigateToAmountTransfer = {},
            navigateToResumeScreen = {}
        )
    }
}
