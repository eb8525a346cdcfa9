/*
 * Holds a coin amount kept as text with its symbol and name.
 */
package app.ui

data class CoinQuantity(
    val quantity: String,
    val symbol: String,
    val name: String
) : NonInstantiableBase3()
