/*
 * Declares suspending calls that fetch the deposit configuration and the deposit address for a
 * nickname and an optional currency code.
 */
package app.ui

import br.com.evlavan.walletinout.data.remote.model.WalletInAddressData
import br.com.evlavan.walletinout.data.remote.model.WalletInDepositsConfigData
import br.com.evlavan.walletinout.data.remote.model.WalletInResponse

interface WalletInApi {

    /**
     * Both calls return a nullable WalletInResponse, so callers must handle a null result.
     */
    suspend fun getDepositsConfig(
        nickname: String,
        currencyCode: String?
    ): WalletInResponse<WalletInDepositsConfigData>?

    suspend fun getDepositAddress(
        nickname: String,
        currencyCode: String?
    ): WalletInResponse<WalletInAddressData>?

}
