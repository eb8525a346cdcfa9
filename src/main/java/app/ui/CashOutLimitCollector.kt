/*
 * Collects the CashOutApi limit flow into a LoadResultCallback. Loading is shown when collection
 * starts, an upstream exception shows the error, and each value goes to CashOutLimitCollector2.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOutLimit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class CashOutLimitCollector(
    private val source: CashOutApi
) : CashOutLimitSource {

    override suspend fun emit(presenter: LoadResultCallback<CashOutLimit>) {
        source
            .getCashOutLimit()
            .onStart {
                presenter.showLoading()
            }
            .catch {
                presenter.showError()
            }
            .collect(CashOutLimitCollector2<CashOutLimit>(presenter))
    }
}
