/*
 * Fetches the available banks as a flow, telling the presenter when loading starts, when the flow
 * fails, and passing the results on through a collector.
 */
package app.ui

import br.com.evlavan.model.bank.BankAvailable
import br.com.evlavan.model.bank.BanksAvailableResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class BankAvailableLoader(val source: BankDataSource) : BankLoader {
    override suspend fun loadBanks(presenter: LoadResultCallback<List<BankAvailable>>) {
        // Suspends until the flow finishes; catch handles only errors raised upstream of it, not
        // errors thrown by the collector.
        source.getBanksAvailable()
            .onStart { presenter.showLoading() }
            .catch { error ->
                presenter.showError()
            }
            .collect(BankListCollector<BanksAvailableResponse>(presenter))
    }
}
