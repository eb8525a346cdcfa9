/*
 * Holds the account list read from the JSON array named banks.
 */
package br.com.evlavan.model.bankAccount

import com.google.gson.annotations.SerializedName

data class ListBankAccountData(
    @SerializedName("banks")
    val bankAccounts: List<BankAccount>
)
