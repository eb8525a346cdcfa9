package app.ui

import androidx.compose.runtime.Composable

/**
 * Renders the modal bottom sheet with the asset detail content and registers
 * the callback that closes it.
 */
class AssetDetailSheetContent(
    private val activity: AssetDetailActivity
) {
    @Composable
    operator fun invoke() {
        val sheetState = BottomSheets.rememberSheetStateConfirmed()
        val coroutineScope = BottomSheets.rememberSheetScope()

        // The close callback is set again on every composition, so the activity holds the scope
        // and sheet state of the current sheet.
        activity.setOnCloseCallback(SheetDismissCallback(coroutineScope, sheetState))

        BottomSheets.ModalSheetWithBackground(
            state = sheetState,
            backgroundColor = AppTheme.tokens.backgroundColor
        ) {
            AssetDetailSheetBody(activity, coroutineScope, sheetState)
        }
    }
}
