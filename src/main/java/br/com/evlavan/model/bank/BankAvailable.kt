/*
 * Bank entry with a code, a numeric id and a name, listed by BanksAvailableData.
 */
package br.com.evlavan.model.bank

data class BankAvailable(
        val code: String,
        val id: Int,
        val name: String
)
