/*
 * Fetches one page of deposit history. It signs a fixed key with LegacyRequestSigner, then runs
 * the API call through AsyncRunner.
 */
package app.ui

import br.com.evlavan.model.deposit.DepositHistoryResponse
import br.com.evlavan.model.deposit.GenericDepositResponse

class DepositHistoryRepository(
    private val service: DepositHistoryApi,
    private val apiAuthProvider: LegacyRequestSigner,
    private val requestExecutor: AsyncRunner,
) {
    suspend fun loadDepositHistory(
        page: Int,
        loadSize: Int,
    ): GenericDepositResponse<DepositHistoryResponse> {
        // The key is signed on every call, before the request. The signed id and mac are sent as
        // tapiId and tapiMac, alongside page and pageSize.
        val apiAuthData = apiAuthProvider.signQuery(API_AUTH_KEY)
        return requestExecutor.run(
            value = service,
            block = {
                it.fetchDepositHistory(
                    tapiId = apiAuthData.id,
                    tapiMac = apiAuthData.mac,
                    page = page,
                    pageSize = loadSize,
                )
            },
        )
    }

    companion object {
        private val API_AUTH_KEY = StringTable.decodeString(26472)
    }
}
