/*
 * Back-to-home click handler that notifies the view model first, then hides the sheet in a
 * coroutine, because hide suspends.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class SheetBackHandler(private val activity: AssetDetailActivity, private val scope: CoroutineContextHolder, private val sheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        activity.viewModel4.backToHome()
        CoroutineLauncher.launch(scope = scope) {
            sheetState.hide()
        }
    }
}
