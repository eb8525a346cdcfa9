/*
 * Loads one bank account as a flow, calling showLoading on start, showError on upstream failure,
 * and passing emitted responses to BankAccountCollector2.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount
import br.com.evlavan.model.bankAccount.BankAccountResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class BankAccountLoader(
    private val api: BankAccountRepository,
    private val accountId: String,
    private val syncRepository: SyncRepository,
) : BankAccountHandler {

    override suspend fun handleBankAccount(
        view: LoadResultCallback<BankAccount>,
        version: Int,
        brokerageType: String
    ) {
        // Read before the flow is built, so a failure here escapes to the caller instead of
        // reaching showError.
        val token = syncRepository.getSyncToken()

        api.getAccount(version, token, accountId, brokerageType)
            .onStart { view.showLoading() }
            .catch { view.showError() }
            .collect(BankAccountCollector2<BankAccountResponse>(view))
    }
}
