/*
 * Takes a picked date string and writes it into the shared selected-date state through
 * PixTransferScreens.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class PixTransferDateChangeAction(
    private val selectedDate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        PixTransferScreens.setTransactionDate(selectedDate, value)
    }
}
