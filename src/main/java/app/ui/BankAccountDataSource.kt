/*
 * Sends a bank account update through the repository's flow and reports loading, failure and
 * results to the given presenter. The session id is read on each call, while the account key is
 * fixed at construction.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount
import br.com.evlavan.model.bankAccount.BankAccountResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class BankAccountDataSource(
    private val api: BankAccountRepository,
    private val accountKey: String,
    private val queryParams: SessionIdProvider
) : BankAccountUpdater
{

    override suspend fun updateBankAccount(
        presenter: LoadResultCallback<BankAccount>,
        bankAccountId: Int,
        cpfCnpj: String,
        fullName: String,
        birthDate: String,
        postalCode: String,
        telephone: String,
        gender: Int,
        gendarString: String,
        coinWithdrawalAddress: String
    ) {
        api.updateAccount(
            bankAccountId,
            cpfCnpj,
            fullName,
            birthDate,
            postalCode,
            telephone,
            gender,
            queryParams.getSessionId(),
            accountKey,
            coinWithdrawalAddress
        ).onStart {
            // onStart runs before the first upstream value, so loading shows before any result
            // arrives.
            presenter.showLoading()
        }.catch {
            // catch only handles upstream exceptions, not ones thrown inside the collector.
            presenter.showError()
        }.collect(collector = BankAccountCollector4<BankAccountResponse>(presenter))
    }
}
