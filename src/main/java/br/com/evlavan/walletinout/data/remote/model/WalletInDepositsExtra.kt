/*
 * Holds the required confirmation count, read from the confirmations_required JSON key; null when
 * absent.
 */
package br.com.evlavan.walletinout.data.remote.model

import com.google.gson.annotations.SerializedName

data class WalletInDepositsExtra(@SerializedName("confirmations_required") val confirmationsRequired: Long?)
