/*
 * Declares a suspending, paged cash-out fetch that reports through a LoadResultCallback.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOutListResponse

interface CashOutService {
    suspend fun fetchCashOuts(callback: LoadResultCallback<CashOutListResponse>, accountId: String? = null, page: Int, pageSize: Int)
}
