/*
 * Shows a modal bottom sheet with a title and two full-width bordered buttons, stacked in a
 * padded, centred column. The caller owns sheetState and decides what each callback does, hiding
 * the sheet included. The composable keeps no state of its own.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Sheet that asks to confirm cancelling every open order (the orders home action button opens
 * it): confirm runs [onConfirmClick], the other button [onDismiss].
 */
@Composable
fun ConfirmCancelSheet(
    sheetState: ModalBottomSheetState,
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet background is set apart from the content, from AppTheme.colors.sheetBackground.
    ModalSheetWithBackground(
        state = sheetState,
        sheetContent = {
            Column(
                modifier = Modifier.padding(AppTheme.dimensions.screenPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.orders_cancel_all_title),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.title
                )
                // A large gap separates the title from the buttons. The medium gap further down
                // keeps the two buttons closer to each other than to the title.
                Spacer(Modifier.height(AppTheme.dimensions.spacingLarge))
                // Confirm comes first and dismiss second. Both buttons have the same width, height
                // and style, so only their order and text tell them apart.
                BorderedButton(
                    modifier = Modifier.fillMaxWidth().height(AppTheme.dimensions.buttonHeight),
                    text = stringResource(R.string.orders_cancel_all_confirm),
                    action = onConfirmClick
                )
                Spacer(Modifier.height(AppTheme.dimensions.spacingMedium))
                BorderedButton(
                    modifier = Modifier.fillMaxWidth().height(AppTheme.dimensions.buttonHeight),
                    text = stringResource(R.string.orders_cancel_all_dismiss),
                    action = onDismiss
                )
            }
        },
        backgroundColor = AppTheme.colors.sheetBackground
    )
}
