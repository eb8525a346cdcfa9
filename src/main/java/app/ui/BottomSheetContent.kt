package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

object BottomSheetContent {
    /**
     * Renders TwoFactorSheet with fixed arguments and a no-op action, so taps change nothing.
     */
    val content: @Composable () -> Unit = {
        val state = ModalBottomSheetState(ModalBottomSheetValue.Expanded)
        TwoFactorSheet(
            selectedDevice = AuthyMode.AUTHY_DISABLED,
            loading = state,
            onAction = {}
        )
    }
}
