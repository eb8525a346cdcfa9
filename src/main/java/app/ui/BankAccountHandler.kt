/*
 * Contract for suspending code that handles a bank-account load callback with a code and key.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

interface BankAccountHandler {
    suspend fun handleBankAccount(
            description: LoadResultCallback<BankAccount>,
            code: Int,
            key: String
    )
}
