package app.ui

import androidx.compose.runtime.Composable

/**
 * The start destination of SecurityNavGraph (bank account, cash-out and Pix flows): the loading
 * panel stays until EntryViewModel sends the flow on to its screen.
 */
@Composable
fun DestinationScreen() {
    ProgressPanel()
}
