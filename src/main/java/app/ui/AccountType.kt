/*
 * Account kinds, each pairing a display label with a number code.
 */
package app.ui

enum class AccountType(val value: String, val number: Int) {
    CORRENTE("Corrente", 1),
    POUPANCA("Poupança", 2),
    MEUBANK("Contaexemplo", 3)
}
