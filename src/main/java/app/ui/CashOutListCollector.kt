/*
 * Turns the cash-out list flow into presenter callbacks: loading first, then results through the
 * response collector.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOutListResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class CashOutListCollector (
    private val repository: CashOutApi
) : CashOutService {
    override suspend fun fetchCashOuts(
        presenter: LoadResultCallback<CashOutListResponse>,
        currency: String?,
        offset: Int,
        limit: Int
    ) {
        // onStart runs before the upstream starts, and catch handles only upstream failures: it
        // calls showError and then ends the flow without rethrowing.
        repository
            .listCashOuts(currency, offset, limit)
            .onStart { presenter.showLoading() }
            .catch { presenter.showError() }
            .collect(CashOutListResponseCollector<CashOutListResponse>(presenter))
    }
}
