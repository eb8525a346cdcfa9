/*
 * Price parts as optional strings; each defaults to null, so any subset can be given.
 */
package app.ui

data class PriceValue2(
    val amount: String? = null,
    val formatted: String? = null,
    val symbol: String? = null,
)
