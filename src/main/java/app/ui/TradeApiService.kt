/*
 * Sends two signed requests, each run through AsyncRunner.run on the api service. fetchAccountInfo
 * signs an endpoint together with the assets parameter, then passes the returned id, mac and nonce
 * along with assets. fetchTradeApiSync builds AuthData from the caller's values and a
 * DeviceProfile that carries a regex-rewritten device model, signs it, and sends its fields.
 */
package app.ui

import android.os.Build
import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.trade.TradeApiResponse
import br.com.evlavan.model.trade.TradeApiSync
import retrofit2.Response

class TradeApiService(
    private val api: PrivateTradeService,
    private val requestBuilder: LegacyRequestSigner,
    private val executor: AsyncRunner
) {

    suspend fun fetchAccountInfo(assets: String?): Response<TradeApiResponse<AccountInfo>> {
        // This insertion-ordered map is what signEndpoint receives as parameters.
        val assetsParams: LinkedHashMap<String, String?> = linkedMapOf(StringTable.decodeString(23811) to assets)
        val auth = requestBuilder.signEndpoint(StringTable.decodeString(23812), assetsParams)
        return executor.run(api) { service ->
            service.getAccountInfo(
                auth.id, auth.mac, StringTable.decodeString(35519), auth.nonce, assets
            )
        }
    }

    suspend fun fetchTradeApiSync(
        id: String,
        pw: String,
        po: String,
        id2: String
    ): Response<TradeApiResponse<TradeApiSync>> {
        val model = Build.MODEL
        val modelPattern = Regex(StringTable.decodeString(23814))
        val replacement = StringTable.decodeString(23815)
        // The same replacement string is also passed as the DeviceProfile's first argument.
        val sanitizedModel = modelPattern.replace(model, replacement)
        // nonce receives id2, while the pw argument is only used to sign.
        val authApiData = AuthData(
                id = id, nonce = id2, signerConfig = DeviceProfile(
                    replacement, po, StringTable.decodeString(23816), sanitizedModel
                )
            ).withSignature(pw, StringTable.decodeString(23817))
        return executor.run(api) { service ->
            service.syncTradeApi(
                authApiData.id,
                authApiData.mac,
                authApiData.signerConfig.msisdn,
                authApiData.signerConfig.mobileIfa,
                authApiData.signerConfig.mobileModel,
                authApiData.signerConfig.mobileOs,
                authApiData.nonce
            )
        }
    }

}
