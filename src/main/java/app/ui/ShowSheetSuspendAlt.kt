/*
 * Suspending function that shows the held bottom sheet state, taking a scope it never reads.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class ShowSheetSuspendAlt(private val sheetState: ModalBottomSheetState) : suspend (CoroutineContextHolder) -> Unit {
    override suspend fun invoke(scope: CoroutineContextHolder) {
        sheetState.show()
    }
}
