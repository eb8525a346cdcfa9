/*
 * Loads one cash-out by id and reports to the callback: onStart before loading, onError when the
 * upstream fails, and each emitted value through PresenterCollector.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOut
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class CashOutFlowCollector(
    private val repository: CashOutApi
) : CashOutWriter {

    override suspend fun submitCashOut(presenter: LoadResultCallback<CashOut>, cashOutId: Long) {
        repository.getCashOut(cashOutId)
            .onStart { presenter.onStart() }
            .catch { presenter.onError() }
            .collect(PresenterCollector(presenter))
    }
}
