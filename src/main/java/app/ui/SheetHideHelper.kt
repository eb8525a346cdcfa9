package app.ui

import androidx.compose.material.ModalBottomSheetState

/** Shows [ModalBottomSheetState] if it is not visible yet. */
object SheetHideHelper {

	suspend fun showIfHidden(state: ModalBottomSheetState) {
		// The visibility check stops repeat calls from calling show() again.
		if (!state.isVisible) state.show()
	}
}
