/*
 * Holds a composable lambda that renders TransferDeviceContent with null analytics and no-op
 * transfer and back callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsDialog {
    val dialogLambda: @Composable () -> Unit = {
        TransferDeviceContent(
            analytics = null,
            onTransferDevice = {},
            onBackPressed = {}
        )
    }
}
