/*
 * Contract for updating bank account details and returning the result through a callback.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccount

/**
 * Callers may omit the tax-id holder type and the token, which then take preset default strings.
 */
interface BankAccountUpdater {
    /**
     * The result comes back through callback.
     */
    suspend fun updateBankAccount(
        callback: LoadResultCallback<BankAccount>,
        bankCode: Int,
        branchNumber: String,
        accountNumber: String,
        accountDigit: String,
        accountHolderName: String,
        accountHolderTaxId: String,
        accountType: Int,
        taxIdHolderType: String = StringTable.decodeString(45907),
        token: String = StringTable.decodeString(45907)
    )
}
