/*
 * Draws a modal bottom sheet for a schedule. It shows a title, a description, and two stacked
 * full-width buttons: a primary cancel-schedule button and a secondary close button. The caller
 * owns the sheet state and decides what each button does, so this composable holds no state of its
 * own. The preview shows it fully expanded.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Both callbacks default to no-ops, so a caller can leave out either one and that button then does
 * nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScheduleSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onCancelScheduleClick: () -> Unit = {},
    onCloseBottomSheetClick: () -> Unit = {}
) {
    // The title string goes in as the first positional argument. The description fills the middle
    // slot and the buttons fill the footer slot.
    TitledBottomSheet(
        stringResource(StringRes4.scheduleTitle),
        modifier = modifier,
        sheetState = sheetState,
        middle = {
            SpacedText(stringResource(StringRes4.scheduleDescription))
        },
        footer = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringRes4.cancelScheduleLabel),
                    size = ButtonSize.MEDIUM,
                    variant = ButtonVariant.PRIMARY,
                    style = DefaultButtonStyle,
                    onClick = { onCancelScheduleClick() }
                )
                // The gap between the two buttons comes from the item spacing of
                // LocalAccessors.currentUser(), so it follows that source instead of a fixed size.
                Spacer(modifier = Modifier.size(LocalAccessors.currentUser().itemSpacing()))
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringRes4.closeLabel),
                    size = ButtonSize.MEDIUM,
                    variant = ButtonVariant.SECONDARY,
                    style = DefaultButtonStyle,
                    onClick = { onCloseBottomSheetClick() }
                )
            }
        }
    )
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun ScheduleSheetPreview() {
    // The sheet state starts at Expanded so the sheet is visible in the preview. The callbacks
    // keep their no-op defaults.
    ScheduleSheet(
        modifier = Modifier.fillMaxSize(),
        sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded)
    )
}
