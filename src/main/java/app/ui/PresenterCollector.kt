package app.ui

import br.com.evlavan.model.cashout.CashOut
import br.com.evlavan.model.cashout.CashOutResponse
import kotlinx.coroutines.flow.FlowCollector

/** Hands the cash-out of each response to the presenter; a response without one goes to onEmpty. */
class PresenterCollector(
    private val presenter: LoadResultCallback<CashOut>
) : FlowCollector<CashOutResponse> {

    override suspend fun emit(value: CashOutResponse) {
        val cashOut = value.responseData
        if (cashOut == null) presenter.onEmpty() else presenter.onSuccess(cashOut)
    }
}
