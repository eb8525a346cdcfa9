/*
 * Fetches a deposit address and a deposit configuration for an asset through WalletInDepositApi.
 * Each call fills a URL template with the asset code and has LegacyRequestSigner sign that URL. It
 * then sends only the resulting id and signature, with the asset and network codes; the URL itself
 * is not passed on, and a null network code is forwarded as is.
 */
package app.ui

import br.com.evlavan.walletinout.data.remote.model.WalletInAddressData
import br.com.evlavan.walletinout.data.remote.model.WalletInDepositsConfigData
import br.com.evlavan.walletinout.data.remote.model.WalletInResponse

internal class WalletInRemoteSource(
    private val api: WalletInDepositApi,
    private val client: LegacyRequestSigner,
) : WalletInApi {

    override suspend fun getDepositAddress(
        assetCode: String,
        networkCode: String?
    ): WalletInResponse<WalletInAddressData>? {
        val url = StringTable.decodeString(27792).replace(StringTable.decodeString(27793), assetCode)
        // signQuery returns a pair whose first part goes out as the auth id and second as the
        // signature.
        val (authId, authSign) = client.signQuery(url)
        return api.fetchAddresses(authId, authSign, cryptoId = assetCode, network = networkCode)
    }

    override suspend fun getDepositsConfig(
        assetCode: String,
        networkCode: String?
    ): WalletInResponse<WalletInDepositsConfigData>? {
        val url = StringTable.decodeString(27795).replace(StringTable.decodeString(27796), assetCode)
        val (authId, authSign) = client.signQuery(url)
        return api.fetchDepositConfig(authId, authSign, cryptoId = assetCode, network = networkCode)
    }

    companion object {
        private val addressUrlTemplate: String? = null
        private val depositsUrlTemplate: String? = null

        init {
            StringTable.decodeString(WalletInRemoteSource::class.java, 1025)
        }
    }
}
