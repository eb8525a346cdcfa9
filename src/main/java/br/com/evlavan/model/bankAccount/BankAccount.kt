/*
 * Models one bank account record, with snake_case JSON keys mapped through SerializedName, a
 * nested account type and optional cash-out fees.
 */
package br.com.evlavan.model.bankAccount

import br.com.evlavan.model.bank.AccountTypeResponse
import br.com.evlavan.model.cashout.CashOutFees

import com.google.gson.annotations.SerializedName

import app.ui.HiddenStrings

data class BankAccount(
    val id: Int,
    val recipient: String,
    @SerializedName("cpfcnpj")
    val cpfCnpj: String,
    val branch: String,
    val account: String,
    @SerializedName("account_type")
    val accountType: AccountTypeResponse,
    @SerializedName("joint_account")
    val jointAccount: Boolean,
    @SerializedName("account_holder")
    val accountHolder: String? = HiddenStrings.decodeString(15363),
    val name: String,
    val code: String,
    @SerializedName("bank_id")
    val bankId: Int,
    val fees: CashOutFees?
)
