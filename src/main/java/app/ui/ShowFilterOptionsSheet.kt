package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

/**
 * Abre o bottom sheet de opções de filtro.
 */
suspend fun ShowFilterOptionsSheet(
    filterOptionsBottomSheetState: ModalBottomSheetState,
    filterOptionsBottomSheetVisible: MutableState<Boolean>
) {
    // The flag becomes true before show() suspends while the sheet animates open.
    filterOptionsBottomSheetVisible.value = true
    filterOptionsBottomSheetState.show()
}
