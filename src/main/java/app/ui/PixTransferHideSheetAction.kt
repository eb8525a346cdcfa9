/*
 * Suspending action that hides the modal bottom sheet. It must be called from a coroutine, because
 * hide() suspends.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal class PixTransferHideSheetAction(
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun dismiss() {
        sheetState.hide()
    }
}
