/*
 * Creates a bank account through the repository and reports progress to a callback. The start hook
 * fires before the flow runs, upstream errors go to onError, and each emitted response goes to a
 * BankAccountCollector2 built around the same callback.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount
import br.com.evlavan.model.bankAccount.BankAccountResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class BankAccountLoader2(
    private val repository: BankAccountRepository,
    private val userId: String,
    private val settings: SessionIdProvider
) : BankAccountSaver2 {

    override suspend fun saveBankAccount(
        presenter: LoadResultCallback<BankAccount>,
        bankAccountType: Int,
        bankAccountSubType: Int,
        userName: String,
        userDocument: String,
        bankCode: String,
        bankAgency: String,
        accountNumber: String,
        accountVerifier: String,
        bankName: String
    ) {
        // The session id is read again on every save, while userId stays fixed from construction.
        repository.createAccount(
            bankAccountType,
            bankAccountSubType,
            userName,
            userDocument,
            bankCode,
            bankAgency,
            accountNumber,
            accountVerifier,
            settings.getSessionId(),
            userId,
            bankName
        ).onStart {
            presenter.onStart()
        }.catch {
            presenter.onError()
        }.collect(
            BankAccountCollector2<BankAccountResponse>(presenter)
        )
    }
}
