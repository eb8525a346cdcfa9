/*
 * Runs the cash-out requests as cold flows. Each method first asks the LegacyRequestSigner to sign
 * a path and a map of string fields. It then passes the returned device id, signature and
 * timestamp, plus the caller's arguments, to the matching CashOutApi2 call and emits that one
 * response. No state is kept between calls, so every collection signs anew. flowOn runs both the
 * signing and the call on AppDispatchers.IO, while the collector stays on its own dispatcher.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOutLimitResponse
import br.com.evlavan.model.cashout.CashOutListResponse
import br.com.evlavan.model.cashout.CashOutResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CashOutRepositoryImpl(
    private val api: CashOutApi2,
    private val apiClient: LegacyRequestSigner
) : CashOutApi {
    /**
     * Signs amount, the bankId and accountType as text, and one fixed field. Unlike the other
     * methods, the device id, signature and the three caller-supplied strings are sent together as
     * a header map.
     */
    override fun createCashOut(amount: String, bankId: Int, accountType: Int, topazSessionId: String, topazSyncId: String, embedToken: String): Flow<CashOutResponse> = flow {
        val signedRequest = apiClient.signRequest(
                path = StringTable.decodeString(28763),
            body = mapOf(StringTable.decodeString(28758) to amount, StringTable.decodeString(28759) to bankId.toString(), StringTable.decodeString(28760) to StringTable.decodeString(28761), StringTable.decodeString(28762) to accountType.toString())
        )
        // Values signed as text are sent again as typed arguments. For example, bankId 3 is signed
        // as "3" and passed as 3.
        emit(api.createCashOut(
                headers = mapOf(
                    StringTable.decodeString(28764) to signedRequest.deviceId,
                    StringTable.decodeString(28765) to signedRequest.signature,
                    StringTable.decodeString(28766) to topazSessionId,
                    StringTable.decodeString(28767) to topazSyncId,
                    StringTable.decodeString(28768) to embedToken
                ),
                timestamp = signedRequest.timestamp,
                amount = amount,
                bankId = bankId,
                accountType = accountType
            ))
    }.flowOn(AppDispatchers.IO)

    /**
     * The id is signed as decimal text, so 42 becomes "42", along with the description as given.
     */
    override fun getCashOutSecured(id: Long, description: String): Flow<CashOutResponse> = flow {
        val signedRequest = apiClient.signRequest(
                path = StringTable.decodeString(48459),
            body = mapOf(StringTable.decodeString(48457) to id.toString(), StringTable.decodeString(48458) to description)
        )
        emit(api.getCashOutSecured(
                deviceId = signedRequest.deviceId,
                signature = signedRequest.signature,
                timestamp = signedRequest.timestamp,
                cashoutId = id,
                description = description
            ))
    }.flowOn(AppDispatchers.IO)

    /**
     * Only page and pageSize go into the signed body. The status, which may be null, is passed to
     * the call alone.
     */
    override fun listCashOuts(status: String?, page: Int, pageSize: Int): Flow<CashOutListResponse> = flow {
        val signedRequest = apiClient.signRequest(
                path = StringTable.decodeString(20112),
            body = mapOf(StringTable.decodeString(20110) to page.toString(), StringTable.decodeString(20111) to pageSize.toString())
        )
        emit(api.listCashOuts(
                deviceId = signedRequest.deviceId,
                signature = signedRequest.signature,
                timestamp = signedRequest.timestamp,
                status = status,
                page = page,
                pageSize = pageSize
            ))
    }.flowOn(AppDispatchers.IO)

    /**
     * Same pattern as the other methods, with a single signed field: the id as text.
     */
    override fun getCashOut(id: Long): Flow<CashOutResponse> = flow {
        val signedRequest = apiClient.signRequest(
                path = StringTable.decodeString(45689),
            body = mapOf(StringTable.decodeString(45688) to id.toString())
        )
        emit(api.getCashOut(
                deviceId = signedRequest.deviceId,
                signature = signedRequest.signature,
                timestamp = signedRequest.timestamp,
                cashoutId = id
            ))
    }.flowOn(AppDispatchers.IO)

    override fun getCashOutLimit(): Flow<CashOutLimitResponse> = flow {
        // There are no request fields, so the signer is given a null body.
        val signedRequest = apiClient.signRequest(
                path = StringTable.decodeString(21347),
            body = null
        )
        emit(api.getCashOutLimit(
                deviceId = signedRequest.deviceId,
                signature = signedRequest.signature,
                timestamp = signedRequest.timestamp
            ))
    }.flowOn(AppDispatchers.IO)
}
