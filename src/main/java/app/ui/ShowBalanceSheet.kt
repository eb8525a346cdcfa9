/*
 * Marks the balance sheet visible and then suspends while its sheet state runs show().
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

/**
 * Mostra o bottom sheet do saldo.
 */
suspend fun ShowBalanceSheet(
    balanceBottomSheetState: ModalBottomSheetState,
    balanceBottomSheetVisible: MutableState<Boolean>
) {
    // The flag stays true even if show() is cancelled.
    balanceBottomSheetVisible.value = true
    balanceBottomSheetState.show()
}
