/*
 * Plain holder of one bank account's details, each a non-null string.
 */
package br.com.evlavan.model.cashout

data class BankAccount(
    val account: String,
    val branch: String,
    val code: String,
    val name: String,
    val type: String
)
