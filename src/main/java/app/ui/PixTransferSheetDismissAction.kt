/*
 * Completion handler that takes an optional Throwable, so it runs the same way after normal
 * completion or failure.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
internal class PixTransferSheetDismissAction(
    private val sheetState: ModalBottomSheetState,
    private val showBottomSheet: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The flag is cleared only once the sheet is no longer visible. If the sheet is still
        // showing, the show-sheet flag stays true.
        if (!sheetState.isVisible) {
            PixTransferScreens.setBooleanStateAlt(showBottomSheet, false)
        }
    }
}
