/*
 * Gson-mapped record of one cash-out whose amounts stay strings and whose snake_case keys map
 * through SerializedName, with a nested BankAccount; only the description and cancel reason are
 * declared nullable.
 */
package br.com.evlavan.model.cashout

import com.google.gson.annotations.SerializedName

data class CashOut(
    val id: Long,
    val description: String?,
    val value: String,
    @SerializedName("tax_value")
    val taxValue: String,
    @SerializedName("total_value")
    val totalValue: String,
    val status: String,
    @SerializedName("cpfcnpj")
    val cpfCnpj: String,
    val recipient: String,
    @SerializedName("bankAccount")
    val bankAccount: BankAccount,
    val date: String,
    @SerializedName("cancel_reason")
    val cancelReason: String?,
)
