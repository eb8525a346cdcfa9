/*
 * Bank account types, each carrying a display label in its text property.
 */
package br.com.evlavan.model.bank

enum class AccountTypeResponse(val text: String) {
    CORRENTE("Corrente"),
    POUPANCA("Poupança"),
    MEUBANK("Meubank")
}
