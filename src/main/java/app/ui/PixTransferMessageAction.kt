/*
 * Saves the typed message into the optional-message state before it closes the change-message
 * sheet, so the text is stored by the time the sheet goes.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class PixTransferMessageAction(
    private val hideChangeMessageBottomSheet: () -> Unit,
    private val optionalMessage: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        PixTransferScreens.setTextState(optionalMessage, value)
        hideChangeMessageBottomSheet()
    }
}
