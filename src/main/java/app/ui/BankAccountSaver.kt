/*
 * Contract for saving bank accounts and reporting the saved list through a callback.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

public interface BankAccountSaver {
    public suspend fun saveBankAccounts(callback: LoadResultCallback<List<BankAccount>>)
}
