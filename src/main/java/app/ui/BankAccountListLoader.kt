/*
 * Collects the repository's account list flow, tells the presenter when collection starts and when
 * the upstream fails, and passes each response to a BankAccountCollector.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount
import br.com.evlavan.model.bankAccount.ListBankAccountResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class BankAccountListLoader(private val repository: BankAccountRepository) :
    BankAccountSaver {
        override suspend fun saveBankAccounts(presenter: LoadResultCallback<List<BankAccount>>) {
            repository.listAccounts()
                .onStart {
                    presenter.onStart()
                }.catch {
                    presenter.onError()
                }.collect(BankAccountCollector<ListBankAccountResponse>(presenter))
        }

    }
