/*
 * Holds a network's explorer links for transactions and for contracts.
 */
package br.com.evlavan.walletinout.data.remote.model

data class ExplorerResponse(
    val transactionUrl: String,
    val contractUrl: String
)
