/*
 * Remembers a sheet state and coroutine scope, gives the activity a callback that shows the sheet,
 * and draws the modal sheet with a themed background around the wallet content.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

class SheetHostLambda(private val activity: AssetDetailActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val sheetState = BottomSheets.rememberSheetStateConfirmed()
        val scope = BottomSheets.rememberSheetScope()
        // Runs on each recomposition, so the activity's callback is replaced with one bound to the
        // remembered state and scope.
        activity.setOnDismissCallback(ShowSheetLauncher(scope = scope, sheetState = sheetState))
        val colors = CompositionLocalAccessors.current(CompositionLocalAccessors.INSTANCE_ID).sheetBackground()
        BottomSheets.ModalSheetWithBackground(
            state = sheetState,
            content = SheetContentLambda(activity, scope, sheetState),
            colors = colors
        )
    }
}
