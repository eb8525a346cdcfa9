/*
 * Shows a bottom sheet asking the user to confirm leaving, built from a titled sheet whose body
 * comes from LabelSnippet.loadContent and whose footer stacks an exit button above a continue
 * button. The caller owns sheetState and both callbacks, so showing, hiding and acting on the
 * choice all happen outside this composable.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ExitConfirmSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onContinueClick: () -> Unit,
    onExitClick: () -> Unit
) {
    TitledBottomSheet(
        title = stringResource(StringRes.exitSheetTitle),
        modifier = modifier,
        sheetState = sheetState,
        content = LabelSnippet.loadContent,
        footer = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The exit action comes first in the column, so it sits on top of the footer.
                AppButton(
                    text = stringResource(StringRes.exitButton),
                    size = ButtonSize.MEDIUM,
                    onClick = onExitClick)
                Spacer(Modifier.height(AppDimens.spacing.regular))
                // Continue uses the secondary variant, so it reads as the lesser action below
                // exit.
                AppButton(
                    text = stringResource(StringRes.continueButton),
                    size = ButtonSize.MEDIUM,
                    variant = ButtonVariant.SECONDARY,
                    onClick = onContinueClick)
            }
        }
    )
}

/**
 * The preview starts from an expanded sheet state so the content shows without interaction, and
 * both callbacks do nothing.
 */
@Preview
@Composable
fun ExitConfirmSheetPreview() = ExitConfirmSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded), onContinueClick = {}, onExitClick = {})
