/*
 * Wraps the optional amount range and links the deposit configuration to its minimum and maximum.
 */
package br.com.evlavan.walletinout.data.remote.model

data class WalletInDepositsLimits(val amount: WalletInDepositsAmount?)
