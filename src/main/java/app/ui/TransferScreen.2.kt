package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.koin.androidx.compose.koinViewModel

@Composable
fun TransferScreen(
    viewModel: AmountViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToAmountTransfer: () -> Unit,
    navigateToResumeScreen: () -> Unit,
) {
    // The button text comes from viewModel.date, and the date chosen on confirm goes back through
    // viewModel.selectDate.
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
 * This composable gets its state and callbacks as parameters and never reads the view model
 * directly.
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
    // The picked date lives only in this composable until confirm and starts at tomorrow, the same
    // as minDate. Because it uses remember rather than rememberSaveable, it resets to tomorrow on
    // a configuration change.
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

                // This weighted spacer takes the Column's leftover height, placing the confirm
                // button after it near the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // The picked date is passed to updateContact before navigating, so the view model
                // already holds it when navigateToResumeScreen runs.
                AppButton(
                    text =  stringResource(R.string.cL),
                    size = Size2.MEDIUM,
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
