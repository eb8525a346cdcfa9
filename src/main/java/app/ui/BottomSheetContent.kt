package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

object BottomSheetContent {
    /**
     * Renders TwoFactorCancelBottomSheet with fixed arguments and a no-op action, so taps change nothing.
     */
    val content: @Composable () -> Unit = {
        val state = ModalBottomSheetState(ModalBottomSheetValue.Expanded)
        TwoFactorCancelBottomSheet(
            verify2faState = AuthyMode.AUTHY_DISABLED,
            sheetState = state,
            onConfirmCancelButtonClick = {}
        )
    }
}
