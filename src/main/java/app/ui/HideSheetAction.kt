/*
 * Hides a bottom sheet; invoke suspends, so it must run inside a coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetAction(private val sheetState: ModalBottomSheetState) {
    suspend operator fun CoroutineScope.invoke() {
        sheetState.hide()
    }
}
