/*
 * Immutable NetworkEntry carrying a network's names, symbol, min text and confirmation count.
 */
package app.ui

data class NetworkDetails(
    val min: String,
    val confirmations: Long,
    val symbol: String,
    val network: String,
    val networkName: String
) : NetworkEntry()
