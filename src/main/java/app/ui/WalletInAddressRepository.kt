/*
 * Requests a deposit address from WalletInApi as a flow of wallet states. WalletAddressLoading is
 * emitted first. It is followed by WalletAddressRequest with the response data, or by
 * WalletAddressFailure when the status isn't SUCCESS or the data is missing. Any exception thrown
 * upstream also becomes WalletAddressFailure, and the work runs on Dispatchers.IO.
 */
package app.ui

import br.com.evlavan.model.trade.TradeApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class WalletInAddressRepository(
    private val remoteSource: WalletInApi
) : ApiSource {

    override fun request(
        symbol: String,
        network: String,
        complementName: String
    ): Flow<WalletState> {
        return flow {
            // A blank network is sent as null, so both "" and " " reach the API as null.
            val response = remoteSource.getDepositAddress(
                symbol,
                network.ifBlank { null }
            )
            val data = response?.responseData
            // A null response also fails this check, because its status code is then null rather
            // than SUCCESS.
            if (response?.statusCode != TradeApiException.TradeApiStatusCode.SUCCESS.intValue || data == null) {
                emit(WalletAddressFailure(Exception(HiddenStrings.decodeString(41084))))
                return@flow
            }
            emit(
                WalletAddressRequest(
                    addressData = data,
                    address = symbol,
                    kind = MemoType.valueOfOrNone(complementName)
                )
            )
        }.onStart {
            emit(WalletAddressLoading)
        }.catch { ex ->
            emit(
                WalletAddressFailure(exception = Exception(ex))
            )
        }.flowOn(context = Dispatchers.IO)
    }

    companion object {
        private val TAG: String? = null

        init {
            HiddenStrings.decodeString(WalletInAddressRepository::class.java, 1389)
        }
    }
}
