/*
 * Close handler that reports the closed sheet to the view model, then launches a coroutine on the
 * scope to hide it.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class SheetCloseHandler(private val activity: AssetDetailActivity, private val scope: CoroutineContextHolder, private val sheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        activity.viewModel4.onSheetClosed()
        CoroutineLauncher.launch(scope = scope) {
            sheetState.hide()
        }
    }
}
