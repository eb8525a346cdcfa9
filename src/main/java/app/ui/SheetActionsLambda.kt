/*
 * Composable that renders the sheet's action buttons, wiring open-wallet and back-to-home to
 * handlers that each update the activity's view model, then hide the sheet.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

class SheetActionsLambda(private val activity: AssetDetailActivity, private val scope: CoroutineContextHolder, private val sheetState: ModalBottomSheetState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomSheetScreen.actionButtons(
            onOpenWallet = SheetOpenHandler(activity, scope, sheetState),
            onBackToHome = SheetBackHandler(activity, scope, sheetState)
        )
    }
}
