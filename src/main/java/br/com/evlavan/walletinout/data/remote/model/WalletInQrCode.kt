/*
 * Holds a QR code image as a Base64 string along with its format string.
 */
package br.com.evlavan.walletinout.data.remote.model

data class WalletInQrCode(val base64: String, val format: String)
