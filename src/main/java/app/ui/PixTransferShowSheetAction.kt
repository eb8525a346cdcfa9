/*
 * The dismiss method raises the show-sheet flag first, so the sheet content is composed, and then
 * suspends on show() to open the modal sheet.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
internal class PixTransferShowSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val showBottomSheet: MutableState<Boolean>,
) {
    suspend fun dismiss() {
        PixTransferScreens.setBooleanStateAlt(showBottomSheet, true)
        sheetState.show()
    }
}
