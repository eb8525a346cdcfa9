/*
 * Declares the cash-out operations, each returning a Flow of a response model: reading the limit,
 * fetching one cash-out by id or with a secured token, listing a page, and creating one.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOutLimitResponse
import br.com.evlavan.model.cashout.CashOutListResponse
import br.com.evlavan.model.cashout.CashOutResponse
import kotlinx.coroutines.flow.Flow

interface CashOutApi {
    fun getCashOutLimit(): Flow<CashOutLimitResponse>
    fun getCashOut(id: Long): Flow<CashOutResponse>
    fun getCashOutSecured(requestId: Long, securedToken: String): Flow<CashOutResponse>
    /**
     * The status filter may be null, and limit and offset set the page.
     */
    fun listCashOuts(status: String?, limit: Int, offset: Int): Flow<CashOutListResponse>
    fun createCashOut(
        currencyId: String,
        amount: Int,
        decimals: Int,
        broker: String,
        currency: String,
        clientData: String
    ): Flow<CashOutResponse>
}
