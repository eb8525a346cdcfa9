/*
 * Adapts a coroutine flow into bottom-sheet UI handling. Each emitted value goes through emit,
 * which casts it to StateBase. handleEvent then forwards it to CardBlockScreen.dispatchEvent with
 * the view, sheet state, nav controller and wallet fields captured at construction. These fields
 * are passed along unchanged, nulls included.
 */
package app.ui

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetCollector<T>(
    private val view: View,
    private val bottomSheetState: ModalBottomSheetState,
    private val walletId: String?,
    private val walletName: String?,
    private val walletAddress: String?,
    private val walletNetwork: String?,
    private val navController: NavController,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked against T, so a value that is not a StateBase fails here with
        // ClassCastException.
        handleEvent(value as StateBase)
    }

    suspend fun handleEvent(event: StateBase) {
        CardBlockScreen.dispatchEvent(
            view = view,
            event = event,
            bottomSheetState = bottomSheetState,
            walletId = walletId,
            walletName = walletName,
            walletAddress = walletAddress,
            walletNetwork = walletNetwork,
            navController = navController
        )
    }
}
