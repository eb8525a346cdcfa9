package app.ui

import br.com.evlavan.model.cashout.CashOutLimitResponse
import br.com.evlavan.model.cashout.CashOutListResponse
import br.com.evlavan.model.cashout.CashOutResponse

interface CashOutApi {
    fun getCashOutLimit(): Flow2<CashOutLimitResponse>
    fun getCashOut(id: Long): Flow2<CashOutResponse>
    fun getCashOutSecured(requestId: Long, securedToken: String): Flow2<CashOutResponse>
    /**
     * Filters by status; limit and offset select one page of the results.
     */
    fun listCashOuts(status: String?, limit: Int, offset: Int): Flow2<CashOutListResponse>
    /**
     * Amount is an Int, with its decimal count passed separately as decimals.
     */
    fun createCashOut(
        currencyId: String,
        amount: Int,
        decimals: Int,
        broker: String,
        currency: String,
        clientData: String
    ): Flow2<CashOutResponse>
}
