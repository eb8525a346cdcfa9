/*
 * Sends a cash-out request through the API and passes its results to a presenter. The presenter's
 * onComplete is called before the flow starts. Any upstream error calls onIndexChanged with null.
 * Emitted values go to a CashOutCollector.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOut
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Implementação de [CashOutApi3] para o CashOut.
 */
internal class CashOutStreamSource(
    private val api: CashOutApi,
    private val userId: String,
    private val filter: SessionIdProvider
) : CashOutApi3 {

    override suspend fun requestCashOut(
        presenter: CampaignListener<CashOut>,
        cpf: String,
        value: Int,
        cryptoId: Int,
        paymentMethod: String
    ) {
        // The session id is read from the provider each time a request is made.
        api.createCashOut(cpf, value, cryptoId, filter.getSessionId(), userId, paymentMethod)
            .onStart { presenter.onComplete() }
            .catch {
                presenter.onIndexChanged(null)
            }
            .collect(CashOutCollector(presenter))
    }
}
