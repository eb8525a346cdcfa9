/*
 * Renders the terms bottom sheet: a titled modal sheet whose body comes from
 * LabelSnippet.loadContent and whose footer stacks an exit button above a secondary continue
 * button. The other entry points rename their two callbacks and forward them to the top-level
 * show, so they all share one layout.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun show(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onContinueClick: () -> Unit,
    onExitClick: () -> Unit,
) {
    // Title, modifier, state and body are passed by position, so their order must match the
    // parameters of TitledBottomSheet.
    TitledBottomSheet(
        stringResource(R.string.terms_sheet_title),
        modifier,
        sheetState,
        LabelSnippet.loadContent,
        footer = {
            Column {
                AppButton(
                    text = stringResource(R.string.terms_sheet_exit),
                    size = ButtonSize.MEDIUM,
                    onClick = onExitClick,
                )
                // Separates the two buttons by the theme's medium spacing.
                Spacer(Modifier.height(AppTheme.spacing.medium))
                AppButton(
                    text = stringResource(R.string.terms_sheet_continue),
                    size = ButtonSize.MEDIUM,
                    variant = ButtonVariant.SECONDARY,
                    onClick = onContinueClick,
                )
            }
        },
    )
}

// Shows the sheet fully expanded with no-op click handlers.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun termsBottomSheetPreview() {
    show(
        sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
        onContinueClick = {},
        onExitClick = {},
    )
}

/**
 * The terms sheet as the drop-out screens call it: hiding the sheet continues the flow, and the
 * other action exits.
 */
object TermsBottomSheet {
    /**
     * The close action becomes continue and dragHandle becomes exit; the modifier stays at its
     * default.
     */
    @Composable
    fun show(bottomSheetState: ModalBottomSheetState, closeButtonAction: () -> Unit, dragHandle: () -> Unit) =
        app.ui.show(sheetState = bottomSheetState, onContinueClick = closeButtonAction, onExitClick = dragHandle)

    /**
     * sheetHiddenCallBack runs on continue and sheetVisibleCallBack on exit.
     */
    @Composable
    fun show(
        modifier: Modifier = Modifier,
        sheetState: ModalBottomSheetState,
        sheetHiddenCallBack: () -> Unit,
        sheetVisibleCallBack: () -> Unit
    ) = app.ui.show(modifier, sheetState, onContinueClick = sheetHiddenCallBack, onExitClick = sheetVisibleCallBack)
}

/**
 * Shares its name with the object; onHide maps to continue and onAction to exit, with the default
 * modifier.
 */
@Composable
fun TermsBottomSheet(sheetState: ModalBottomSheetState, onHide: () -> Unit, onAction: () -> Unit) =
    show(sheetState = sheetState, onContinueClick = onHide, onExitClick = onAction)
