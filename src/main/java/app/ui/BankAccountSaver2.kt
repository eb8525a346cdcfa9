package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

interface BankAccountSaver2 {
    /**
     * The outcome goes to callback, not a return value.
     */
    abstract suspend fun saveBankAccount(callback: LoadResultCallback<BankAccount>, bankCode: Int, accountType: Int, agency: String, agencyDigit: String, account: String, accountDigit: String, holderName: String, document: String, alias: String)
}
