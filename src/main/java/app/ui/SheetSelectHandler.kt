/*
 * Wallet selection handler that ignores the chosen wallet, calls onWalletSelected with no
 * arguments, then hides the sheet in a launched coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class SheetSelectHandler(private val activity: AssetDetailActivity, private val scope: CoroutineContextHolder, private val sheetState: ModalBottomSheetState) : (AbstractHolder) -> Unit {
    override fun invoke(wallet: AbstractHolder) {
        activity.viewModel4.onWalletSelected()
        CoroutineLauncher.launch(scope = scope) {
            sheetState.hide()
        }
    }
}
