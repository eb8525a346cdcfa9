/*
 * Open-wallet click handler that calls openWallet(true) on the view model, then hides the sheet in
 * a coroutine launched on the captured scope.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class SheetOpenHandler(private val activity: AssetDetailActivity, private val scope: CoroutineContextHolder, private val sheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        activity.viewModel4.openWallet(true)
        CoroutineLauncher.launch(scope = scope) {
            sheetState.hide()
        }
    }
}
