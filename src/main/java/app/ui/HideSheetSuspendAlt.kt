/*
 * Suspending function that hides the held bottom sheet state, taking a scope it never reads.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class HideSheetSuspendAlt(private val sheetState: ModalBottomSheetState) : suspend (CoroutineContextHolder) -> Unit {
    override suspend fun invoke(scope: CoroutineContextHolder) {
        sheetState.hide()
    }
}
