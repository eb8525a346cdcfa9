/*
 * Wraps a wallet status response in a data class that is both Marker2 and HomeUiState.
 */
package app.ui

data class ZipCodeRequest(
    val request: WalletStatusResponse
) : Marker2, HomeUiState
