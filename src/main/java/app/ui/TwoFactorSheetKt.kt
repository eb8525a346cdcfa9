/*
 * Renders a modal bottom sheet that asks the user to confirm cancelling two-factor verification.
 * The description text is chosen from the AuthyMode, and the sheet's visibility is owned by the
 * caller through the passed ModalBottomSheetState. The confirm button only forwards to the
 * caller's callback. A preview renders the sheet already expanded inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

/**
 * The description is chosen by elimination: AUTHY_DISABLED and AUTHY_ENABLED both select the Authy
 * string, and any other mode selects the general one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TwoFactorCancelBottomSheet(
    verify2faState: AuthyMode,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onConfirmCancelButtonClick: () -> Unit
) {
    // Authy users get their own description text
    val descriptionBottomSheet = stringResource(
        if (verify2faState != AuthyMode.AUTHY_DISABLED && verify2faState != AuthyMode.AUTHY_ENABLED)
            R.string.verify_2fa_cancel_description
        else
            R.string.verify_2fa_cancel_description_authy
    )
    val backgroundColor = AppTheme.colors.sheetBackground
    // The sheet neither shows nor hides itself; opening and closing happen through the caller's
    // sheetState.
    ModalSheetWithBackground(
        state = sheetState,
        sheetContent = {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The centred title comes first, above the description chosen earlier.
                Text(
                    text = stringResource(R.string.verify_2fa_cancel_title),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.title
                )
                Spacer(Modifier.height(AppTheme.dimensions.spacingMedium))
                Text(
                    text = descriptionBottomSheet,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body
                )
                // The gap before the button is spacingLarge, wider than the spacingMedium gap
                // between title and description.
                Spacer(Modifier.height(AppTheme.dimensions.spacingLarge))
                // The caller's modifier is applied both to the column and, extended with full
                // width and button height, to the button.
                BorderedButton(
                    modifier.fillMaxWidth().height(AppTheme.dimensions.buttonHeight),
                    stringResource(R.string.verify_2fa_cancel_confirm),
                    AppTheme.typography.button.copy(color = AppTheme.colors.buttonText)
                ) {
                    // Only the callback runs here; the sheet stays open until the caller changes
                    // sheetState.
                    onConfirmCancelButtonClick()
                }
            }
        },
        backgroundColor = backgroundColor
    )
}

/**
 * Starts expanded so the content shows in the preview; AUTHY_ENABLED selects the Authy
 * description.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun TwoFactorCancelBottomSheetPreview() {
    AppTheme {
        TwoFactorCancelBottomSheet(
            verify2faState = AuthyMode.AUTHY_ENABLED,
            sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
            onConfirmCancelButtonClick = {}
        )
    }
}
