package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a bottom sheet; invoke suspends, so it must run inside a coroutine.
 */
class ShowSheetAction(private val sheetState: ModalBottomSheetState) {
    suspend operator fun CoroutineScope.invoke() {
        sheetState.show()
    }
}
