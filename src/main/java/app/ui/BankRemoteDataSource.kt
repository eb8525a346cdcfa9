/*
 * Fetches bank data as cold flows: each collection signs a request, passes the signature's id, mac
 * and nonce to the API and emits its single response, running on the IO dispatcher.
 */
package app.ui

import br.com.evlavan.model.bank.BankUserResponse
import br.com.evlavan.model.bank.BanksAvailableResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BankRemoteDataSource(
    private val api: BankApi,
    private val client: LegacyRequestSigner
) : BankDataSource {
    override fun getBanksAvailable(): Flow<BanksAvailableResponse> =
        flow {
            client.signRequest(HiddenStrings.decodeString(9353), null).let {
                emit(api.listAvailableBanks(it.id, it.mac, it.nonce))
            }
        }.flowOn(Dispatchers.IO)

    override fun getBankUser(): Flow<BankUserResponse> =
        flow {
            // Same pattern as above, with its own signing string and API call.
            client.signRequest(HiddenStrings.decodeString(30539), null).let {
                emit(api.getUserBank(it.id, it.mac, it.nonce))
            }
        }.flowOn(Dispatchers.IO)
}
