/*
 * Preview composable that shows ConfirmCancelSheet fully expanded, with confirm and dismiss
 * handlers that do nothing.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

object BottomSheetPreviews {

    val bottomSheetPreview: @Composable () -> Unit = {
        ConfirmCancelSheet(
            sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
            onConfirmClick = { },
            onDismiss = { })
    }
}
