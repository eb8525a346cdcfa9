/*
 * Holds a composable preview lambda that renders HomeContent with fixed sample state. That state
 * is a ZipCodeRequest over a wallet response with hasWalletin false and three ir entries,
 * ReportsRequested, default IncomeTaxUrls, and callbacks that do nothing.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object PreviewComposables5 {
    val signupPreview: @Composable () -> Unit =
        {
            HomeContent(
                title = stringResource(id = SignupStrings.title),
                onBackClick = { /* do nothing */ },
                onClickTryAgain = { /* do nothing */ },
                homeUiState = ZipCodeRequest(
                    WalletStatusResponse(
                        hasWalletin = false,
                        ir = listOf(2023, 2022, 2021)
                    )
                ),
                requestIRCodeUiState = ReportsRequested,
                fetchUrlsState = IncomeTaxUrls(),
                openWebView = { _ -> }
            )
        }
}
