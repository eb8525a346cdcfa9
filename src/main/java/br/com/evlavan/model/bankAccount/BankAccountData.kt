/*
 * Wraps a single BankAccount, read from the JSON key bank.
 */
package br.com.evlavan.model.bankAccount

data class BankAccountData(
    val bank: BankAccount
)
