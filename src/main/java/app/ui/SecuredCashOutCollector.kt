/*
 * Submits a cash-out by collecting the secured request flow and relaying its progress to a
 * LoadResultCallback.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOut
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** Confirms a cash-out with its secured token, as CashOutFlowCollector fetches one. */
class SecuredCashOutCollector(
    private val repository: CashOutApi
) : CashOutSubmitter {

    override suspend fun submitCashOut(callback: LoadResultCallback<CashOut>, assetId: Long, password: String) {
        // onStart reports the start before the request runs, catch turns any upstream failure into
        // onError, and each emitted value goes to PresenterCollector.
        repository.getCashOutSecured(assetId, password)
            .onStart { callback.onStart() }
            .catch { callback.onError() }
            .collect(PresenterCollector(callback))
    }
}
