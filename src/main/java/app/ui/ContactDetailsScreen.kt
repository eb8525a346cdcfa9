/*
 * Renders a contact's accounts inside a scaffold with a top bar, wiring taps to the view model and
 * one-off events to navigation callbacks. The view model supplies two state flows. One holds the
 * accounts (loaded, loading or otherwise). The other is the delete state, which can replace the
 * whole content with a loading background. Three local flags drive dialogs: a delete error raised
 * by an event, and deleted and saved notices seeded from the two Boolean parameters and cleared on
 * dismiss.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * A contact (its name, fmt, in the top bar) and its accounts: tapping an account starts a transfer
 * to it, its edit action opens the account, and delete removes the contact. condition and
 * secondCondition show the notice of an account just deleted or saved.
 */
@Composable
fun ContactDetailsScreen(
    viewModel: ContactTransferViewModel = koinViewModel(),
    condition: Boolean,
    fmt: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onAmountTransfer: () -> Unit,
    onHomeTransfer: () -> Unit,
    onEditAccount: (String, String, String, String) -> Unit,
    secondCondition: Boolean,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // value emitted in the background shows up when the screen returns.
    val accountsState by viewModel.resultState.collectAsStateWithLifecycle()
    val deleteState by viewModel.state.collectAsStateWithLifecycle()
    var showDeleteError by remember { mutableStateOf(false) }
    // remember reads condition only on the first composition. Later changes to the parameter do
    // not reopen the notice, and dismissing keeps it closed.
    var showDeleted by remember { mutableStateOf(condition) }
    var showSaved by remember { mutableStateOf(secondCondition) }

    // Keyed on viewModel, so the collector starts once and restarts only if a different view model
    // is passed in.
    LaunchedEffect(viewModel) {
        viewModel.sharedEvents.collect {
            when (it) {
                OpenAmountTransferEvent -> onAmountTransfer()
                OpenHomeTransferEvent -> onHomeTransfer()
                // Sets the flag read after the scaffold, which shows the delete error dialog until
                // it is dismissed.
                ContactTransferEvent.Error -> showDeleteError = true
            }
        }
    }

    TopBarScaffold(
        topBar = {
            TopBar(title = fmt, onBackClick = onBack, onCloseClick = onClose)
        }
    ) {
        Column(
            modifier = Modifier.padding(
                start = AppThemeTokens.dimensions.spacing,
                end = AppThemeTokens.dimensions.spacing
            )
        ) {
            // While the contact is being deleted only the loading background is shown.
            if (deleteState is NoDataState) {
                LoadingScreens.fullScreenBackground()
                // Returning from the Column lambda skips the accounts, spacers and delete button.
                // The dialogs after the scaffold still compose.
                return@Column
            }
            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))
            // Rows appear only for AccountsState. CashOutAccountsLoading shows a placeholder, and
            // any other state shows a retry view wired to viewModel.retry.
            when (val accounts = accountsState) {
                is AccountsState -> accounts.accounts.forEach { account ->
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = AppThemeTokens.dimensions.spacingMedium)) {
                        Text(
                            text = account.reference,
                            modifier = Modifier.weight(1f).clickable { viewModel.startTransfer(fmt, account) }
                        )
                        Text(
                            text = stringResource(StringRes4.accountTitle),
                            modifier = Modifier.clickable {
                                // The edit callback gets, in order, the view model's accountId and
                                // contactName, then this account's name, then fmt.
                                onEditAccount(viewModel.accountId, viewModel.contactName, account.name, fmt)
                            }
                        )
                    }
                }
                CashOutAccountsLoading -> LoadingScreens2.LoadingPlaceholder()
                else -> LoadingScreens2.ErrorRetryView(reload = viewModel::retry)
            }
            // The weighted spacer takes the leftover height, which pushes the delete button to the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            AppButton(
                text = stringResource(StringRes4.deleteButton),
                size = ComponentSize.MEDIUM,
                variant = ButtonVariant.SECONDARY,
                colors = AppButtonDefaults.DEFAULT_WIDTH
            ) {
                viewModel.fetchContact()
            }
            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))
        }
    }

    // Each dialog clears its own flag on dismiss. The error dialog can reopen on a later Error
    // event, but the two notices cannot, because nothing sets their flags again.
    if (showDeleteError) {
        InfoDialog.showDialog(
            title = stringResource(StringRes4.errorDeleteTitle),
            message = stringResource(StringRes4.errorDeleteMessage),
            icon = ImageVector.vectorResource(id = DrawableIds.errorIcon),
            onDismiss = { showDeleteError = false }
        )
    }
    if (showDeleted) {
        showDialog(
            imageVector = ImageVector.vectorResource(Res.drawable.ic_deleted_success),
            title = stringResource(Res.string.delete_backaccount_sucess_title),
        ) { showDeleted = false }
    }
    // The saved notice reuses the deleted-success icon, with the saved description as its title.
    if (showSaved) {
        showDialog(
            imageVector = ImageVector.vectorResource(Res.drawable.ic_deleted_success),
            title = stringResource(CashOutStrings.descriptionSaved),
        ) { showSaved = false }
    }
}
