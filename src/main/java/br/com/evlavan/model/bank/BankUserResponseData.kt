/*
 * Payload of BankUserResponse: the list of the user's bank accounts.
 */
package br.com.evlavan.model.bank

data class BankUserResponseData(
        val banks: List<BankUser>
)
