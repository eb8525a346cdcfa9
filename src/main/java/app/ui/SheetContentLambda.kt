/*
 * Sheet body showing WalletSelector with NoneState29.instance as its wallet; selecting or closing
 * both update the view model and then hide the sheet, through handlers sharing this scope and
 * sheet state.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

class SheetContentLambda(private val activity: AssetDetailActivity, private val scope: CoroutineContextHolder, private val sheetState: ModalBottomSheetState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WalletSelector(
            wallet = NoneState29.instance,
            onSelect = SheetSelectHandler(activity, scope, sheetState),
            onClose = SheetCloseHandler(activity, scope, sheetState)
        )
    }
}
