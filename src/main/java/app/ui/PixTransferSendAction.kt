/*
 * On click, reads the current date and message from their shared states and passes them to
 * sendTransaction, date first. Because the states are read at click time, the latest edits are
 * sent.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class PixTransferSendAction(
    private val sendTransaction: (String, String) -> Unit,
    private val selectedDate: MutableState<String>,
    private val optionalMessage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        sendTransaction(
            PixTransferScreens.getTransactionDate(selectedDate),
            PixTransferScreens.getMessageText(optionalMessage),
        )
    }
}
